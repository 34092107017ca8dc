/*
 * Describes one payment option for display and selection: an icon id, a name, amount strings and
 * two selection flags. Every String getter turns null into "", and Amount starts at "0". toString
 * prints every field except PayAmountByCash and NoSelected.
 */
package com.welvetra.mall.bean;

public class PayAmountBean {
    private int Img;
    private String PayName;
    private String BeUsableAmount="";
    /**
     * Defaults to "0" while the other amount strings default to ""; the three-argument constructor
     * keeps this default.
     */
    private String Amount="0";//入参
    private String Balance="";
    private String PayAmountByCash="";//返参数的补齐金额
    /**
     * These int codes are not held by any field; the option's own type is kept in the String
     * AmountType.
     */
    public static final int PAY_TYPE_YE =0;//余额支付编码
    public static final int PAY_TYPE_WX =100;//微信支付编码
    public static final int PAY_TYPE_ZFB =200;//支付宝支付编码
    public static final int PAY_TYPE_RB =300;//融宝支付编码
    private String AmountType;

    /**
     * Selected and NoSelected are independent; setting one does not change the other, so both can
     * be true at once.
     */
    private boolean Selected = false;
    private boolean NoSelected = false;

    public PayAmountBean() {
    }

    public String getPayAmountByCash() {
        return PayAmountByCash==null?"":PayAmountByCash;
    }

    public void setPayAmountByCash(String payAmountByCash) {
        PayAmountByCash = payAmountByCash;
    }

    /**
     * Sets only icon, name and type; the amounts keep their defaults and both flags stay false.
     */
    public PayAmountBean(int img, String payName, String amountType) {
        Img = img;
        PayName = payName;
        AmountType = amountType;
    }

    /**
     * Sets every field except PayAmountByCash and NoSelected, which keep "" and false; a null
     * String argument is stored but read back as "".
     */
    public PayAmountBean(int img, String payName, String beUsableAmount, String amount, String balance, String amountType, boolean selected) {
        Img = img;
        PayName = payName;
        BeUsableAmount = beUsableAmount;
        Amount = amount;
        Balance = balance;
        AmountType = amountType;
        Selected = selected;
    }

    @Override
    public String toString() {
        // Leaves out PayAmountByCash and NoSelected, so two beans that differ only in those fields
        // print the same text.
        return "PayAmountBean{" +
                "Img=" + Img +
                ", PayName='" + PayName + '\'' +
                ", BeUsableAmount='" + BeUsableAmount + '\'' +
                ", Amount='" + Amount + '\'' +
                ", Balance='" + Balance + '\'' +
                ", AmountType='" + AmountType + '\'' +
                ", Selected=" + Selected +
                '}';
    }

    public boolean isNoSelected() {
        return NoSelected;
    }

    public void setNoSelected(boolean noSelected) {
        NoSelected = noSelected;
    }



    public String getBalance() {
        return Balance==null?"":Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public int getImg() {
        return Img;
    }

    public void setImg(int img) {
        Img = img;
    }

    public String getPayName() {
        return PayName==null?"":PayName;
    }

    public void setPayName(String payName) {
        PayName = payName;
    }

    public String getBeUsableAmount() {
        return BeUsableAmount==null?"":BeUsableAmount;
    }

    public void setBeUsableAmount(String beUsableAmount) {
        BeUsableAmount = beUsableAmount;
    }

    public String getAmount() {
        return Amount==null?"":Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getAmountType() {
        return AmountType==null?"":AmountType;
    }

    public void setAmountType(String amountType) {
        AmountType = amountType;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
