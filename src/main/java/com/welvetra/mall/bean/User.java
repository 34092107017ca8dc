/*
 * Holds the signed-in member's profile as plain string fields plus a login flag, written one at a
 * time through setters and read back through getters, with no derivation or validation. Every
 * string field starts as an empty string, so a getter returns "" rather than null until a setter
 * stores something else, including null. IsChina is the exception: it starts as the text "true".
 * isLogin starts false and is written only through setLogin.
 */
package com.welvetra.mall.bean;

public class User extends Base {
    private String UserId = "";//用户编码
    private String UserName = "";//用户昵称
    private String MemberCode = "";//会员编号
    private String ShopCode = "";//店铺代码
    private boolean isLogin=false;//是否已登录
    private String HttpMainName = "";//主域名
    /**
     * Stored as text rather than a boolean, so checks must compare strings, and its default is
     * "true" rather than empty.
     */
    private String IsChina = "true";//是否中国大陆地区
    private String RenewalDiscount = "";//是否续费折扣
    private String MemberBand = "";//会员级别
    private String MemberBandName = "";//会员级别名称

    public void setLogin(boolean login) {
        isLogin = login;
    }


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getHttpMainName() {
        return HttpMainName;
    }

    public void setHttpMainName(String httpMainName) {
        HttpMainName = httpMainName;
    }

    public String getRenewalDiscount() {
        return RenewalDiscount;
    }

    public void setRenewalDiscount(String renewalDiscount) {
        RenewalDiscount = renewalDiscount;
    }

    public String getMemberBand() {
        return MemberBand;
    }

    public void setMemberBand(String memberBand) {
        MemberBand = memberBand;
    }
    public String getMemberBandName() {
        return MemberBandName;
    }

    public void setMemberBandName(String memberBandName) {
        MemberBandName = memberBandName;
    }

}
