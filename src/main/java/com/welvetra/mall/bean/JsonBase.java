/*
 * Holds one flat reply record that Gson fills from server JSON, with every scalar kept as a
 * String. One class carries fields for many unrelated replies, such as status and message, login
 * identifiers, upload results, logistics traces, order placement, wallet balances and item lists,
 * so a given reply fills only some fields and leaves the rest null. Most getters hide that null by
 * returning "" or a new empty list. isSuccess and isRegister test the raw fields instead, and
 * getList, getContent and getShowapi_res_body return them as is. MemberProfiles extends it, so a
 * profile reply also carries these status fields.
 */
package com.welvetra.mall.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The serialVersionUID is fixed, so stored instances stay readable while the fields remain
 * compatible; serializing an instance fails if a list or Object field holds an object that is not
 * itself Serializable.
 */
public class JsonBase implements Serializable {
    private static final long serialVersionUID = -6182189632617616248L;
    private String recordcount;
    /**
     * Typed as Object, so Gson fills it with a generic structure that matches the JSON, for
     * example an ArrayList of maps for an array of objects, and callers must convert it
     * themselves; content below works the same way.
     */
    private Object list;
    /**
     * The annotation repeats the field's own name, so it changes nothing now, but it keeps the
     * JSON key result fixed if the field is renamed.
     */
    @SerializedName("result")
    private String result;
    private String message;
    private String openid;
    /**
     * Has no getter; it is read only through isRegister.
     */
    private String isregister;//是否登陆注册 如果是新注册的是 “0”
    private String showapi_res_code;

    private String url;//图片路径
    private String filename;

    private List<String> sRedPackageUrl;//营业执照,身份证,店面图像

    /**
     * These three capitalized names are the JSON keys under Gson's default field naming, so
     * changing their case would stop them being filled.
     */
    private List<TracesBean> Traces;
    private String LogisticCode;
    private String ShipperCode;

    //团队分析用
    private String ysamount;
    private String yscount;
    private String selfamount;
    //项目内容
    private Object content;

    /**
     * Counts arrive as text and a missing value becomes "", so parsing must handle that case; for
     * example, Integer.parseInt("") throws NumberFormatException.
     */
    public String getRecordcount() {
        return recordcount==null?"":recordcount;
    }

    public void setRecordcount(String recordcount) {
        this.recordcount = recordcount;
    }


    public String getUrl() {
        return url==null?"":url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilename() {
        return filename==null?"":filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getSelfamount() {
        return selfamount==null?"":selfamount;
    }

    public void setSelfamount(String selfamount) {
        this.selfamount = selfamount;
    }

    public String getYsamount() {
        return ysamount==null?"":ysamount;
    }

    public void setYsamount(String ysamount) {
        this.ysamount = ysamount;
    }

    public String getYscount() {
        return yscount==null?"":yscount;
    }

    public void setYscount(String yscount) {
        this.yscount = yscount;
    }

    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public String getResult() {
        return result==null?"":result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOpenid() {
        return openid==null?"":openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Reads the raw field, so a missing result gives false and getResult's "" default plays no
     * part; only the exact text "0" counts, so "00" or " 0" also gives false.
     */
    public boolean isSuccess() {
        return result != null && result.equals("0");
    }

    /**
     * Any present value other than "1" gives true, so "0", "" and "2" all do; a missing isregister
     * gives false, the same as "1".
     */
    public boolean isRegister() {
        return isregister != null && !"1".equals(isregister);
    }

    public String getShowapi_res_code() {
        return showapi_res_code==null?"":showapi_res_code;
    }

    public void setShowapi_res_code(String showapi_res_code) {
        this.showapi_res_code = showapi_res_code;
    }

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    /**
     * getShowapi_res_body above returns this field as is, so callers get null when the reply lacks
     * the key; declaring it after its accessors has no effect on Gson mapping.
     */
    private ShowapiResBodyBean showapi_res_body;

    /**
     * The empty list is made on each call and never stored, so items added to it are lost; use
     * setTraces to change the list. getReturntype, getsRedPackageUrl, getWalletExchangeTypes and
     * getItemlist behave the same way.
     */
    public List<TracesBean> getTraces() {
        return Traces==null?new ArrayList<TracesBean>():Traces;
    }

    public void setTraces(List<TracesBean> traces) {
        Traces = traces;
    }

    public String getLogisticCode() {
        return LogisticCode==null?"":LogisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public String getShipperCode() {
        return ShipperCode==null?"":ShipperCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public List<ReturnTypeBean> getReturntype() {
        return returntype == null ? new ArrayList<ReturnTypeBean>() : returntype;
    }

    public void setReturntype(List<ReturnTypeBean> returntype) {
        this.returntype = returntype;
    }

    /**
     * Gson maps the field, not the getter, so this getter's name does not affect the JSON key
     * sRedPackageUrl.
     */
    public List<String> getsRedPackageUrl() {
        return sRedPackageUrl == null ? new ArrayList<String>() : sRedPackageUrl;
    }

    public void setsRedPackageUrl(List<String> sRedPackageUrl) {
        this.sRedPackageUrl = sRedPackageUrl;
    }

    public String getIsforce() {
        return isforce == null ? "" : isforce;
    }

    public void setIsforce(String isforce) {
        this.isforce = isforce;
    }

    private List<ReturnTypeBean> returntype;
    private String isforce;

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    private String vipamount;

    public String getVipamount() {
        return vipamount==null?"":vipamount;
    }

    public void setVipamount(String vipamount) {
        this.vipamount = vipamount;
    }

    //支付宝账号
    private String alipay;

    public String getAlipay() {
        return alipay==null?"":alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setIsregister(String isregister) {
        this.isregister = isregister;
    }

    private String parametervalue;

    public String getParametervalue() {
        return parametervalue==null?"":parametervalue;
    }

    public void setParametervalue(String parametervalue) {
        this.parametervalue = parametervalue;
    }

    //下单返回
    private String orderid;
    private String ordercode;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is called packages and this annotation maps it to
     * the JSON key "package".
     */
    @SerializedName("package")
    private String packages;
    /**
     * Kept as text like the other order fields, so its digits pass through unchanged and any
     * leading zeros survive.
     */
    private String timestamp;
    private String noncestr;
    private String sign;

    public String getOrderid() {
        return orderid==null?"":orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdercode() {
        return ordercode==null?"":ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getAppid() {
        return appid==null?"":appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid==null?"":partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid==null?"":prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr==null?"":noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp==null?"":timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackages() {
        return packages==null?"":packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getSign() {
        return sign==null?"":sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    //钱包积分分红奖吧余额-密文显示
    private String bonusbalance;
    //钱包积分分红奖吧累计分红收入-密文显示
    private String bonustotalamount;
    //钱包积分可申请提现积分-直接显示
    private String applycashamount;
    //钱包数字货币-密文显示
    private String ecbalance;
    //钱包利润积分余额-密文显示
    private String profitbalance;
    /**
     * The field and its element type share the name WalletExchangeTypes; the accessors below write
     * the type with its full package name, and the capitalized field name is the JSON key.
     */
    private List<WalletExchangeTypes> WalletExchangeTypes;
    private List<ProductItemlist> itemlist;

    public String getBonusbalance() {
        return bonusbalance==null?"":bonusbalance;
    }

    public void setBonusbalance(String bonusbalance) {
        this.bonusbalance = bonusbalance;
    }

    public String getBonustotalamount() {
        return bonustotalamount==null?"":bonustotalamount;
    }

    public void setBonustotalamount(String bonustotalamount) {
        this.bonustotalamount = bonustotalamount;
    }

    public String getApplycashamount() {
        return applycashamount==null?"":applycashamount;
    }

    public void setApplycashamount(String applycashamount) {
        this.applycashamount = applycashamount;
    }

    public String getEcbalance() {
        return ecbalance==null?"":ecbalance;
    }

    public void setEcbalance(String ecbalance) {
        this.ecbalance = ecbalance;
    }

    public String getProfitbalance() {
        return profitbalance==null?"":profitbalance;
    }

    public void setProfitbalance(String profitbalance) {
        this.profitbalance = profitbalance;
    }

    public List<com.welvetra.mall.bean.WalletExchangeTypes> getWalletExchangeTypes() {
        return WalletExchangeTypes==null?new ArrayList<com.welvetra.mall.bean.WalletExchangeTypes>():WalletExchangeTypes;
    }

    public void setWalletExchangeTypes(List<com.welvetra.mall.bean.WalletExchangeTypes> walletExchangeTypes) {
        WalletExchangeTypes = walletExchangeTypes;
    }



    public List<ProductItemlist> getItemlist() {
        return itemlist == null ? new ArrayList<ProductItemlist>() : itemlist;
    }

    public void setItemlist(List<ProductItemlist> itemlist) {
        this.itemlist = itemlist;
    }
}
