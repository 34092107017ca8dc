package com.welvetra.mall.bean;

/**
 * One delivery order of an order, read from the "DeliveryOrders" array of GetDeliveryOrder. Both
 * getters return "" instead of null, so an instance that was never filled can be shown and
 * compared with "" before the first load.
 */
public class DeliveryOrders {
    private String ExpressCompany;      //快递公司
    private String ExpressSerialCode;   //快递单号

    public DeliveryOrders() {
    }

    public String getExpressCompany() {
        return ExpressCompany == null ? "" : ExpressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        ExpressCompany = expressCompany;
    }

    public String getExpressSerialCode() {
        return ExpressSerialCode == null ? "" : ExpressSerialCode;
    }

    public void setExpressSerialCode(String expressSerialCode) {
        ExpressSerialCode = expressSerialCode;
    }
}
