/*
 * Holds a member's profile reply: personal data, band and points values, recommender, shop details
 * and login flags, all as Strings mapped from JSON by field name. Because it extends JsonBase, the
 * same object also carries the reply status, so isSuccess and getMessage work on it. Unlike most
 * JsonBase getters, nearly all getters here return null for a missing key;
 * getRedPackageCountBalance and getMemberBandPV are the only ones that return "". Setters store
 * values without checks.
 */
package com.welvetra.mall.bean;

/**
 * Gson serializes superclass and subclass fields together and rejects a class in which two fields
 * map to the same JSON name, so a field added here must not reuse a JsonBase key such as result or
 * message.
 */
public class MemberProfiles  extends JsonBase {
    /**
     * Each constant's value repeats its own name, except sISSETSECPWD, whose value has no leading
     * s; code that matches on the stored text must use "ISSETSECPWD".
     */
    public static final String sMemberProfileId = "sMemberProfileId";
    public static final String sMemberProfileCode = "sMemberProfileCode";
    public static final String sMemberPhone = "sMemberPhone";
    public static final String sMemberFullName = "sMemberFullName";
    public static final String sMemberBand = "sMemberBand";
    public static final String sNickName = "sNickName";
    public static final String sCreationTime = "sCreationTime";
    public static final String sISSETSECPWD = "ISSETSECPWD";


    private String ShopTypeName;
    private String RecommendFixType;
    private String RecommendFixTypeName;
    /**
     * OpenId differs from the inherited openid only in case, so the two are separate JSON keys and
     * separate values.
     */
    private String OpenId;
    private String UnionId;
    /**
     * WXHeadImgUrl and HeadImgUrl below are distinct keys; neither getter falls back to the other
     * when its own value is null.
     */
    private String WXHeadImgUrl;
    private String VirtualShopType;
    private String VirtualShopTypeName;

    private String IsActivated;
    private String IsRealNameVerified;
    private String ECRate;
    private String UserPassword;
    private String Layer;
    private String WeChatId;

    //是否满足条件，需要用密码登陆 -- true是要登陆 --false 是不需要
    private String IsSetPwd;
    //是否设置二级密码
    private String IsSetSecPwd;

    /**
     * Returns null when the key is missing; the text is "true" or "false" as the field comment
     * states, so "true".equals(getIsSetPwd()) treats a missing value as false.
     */
    public String getIsSetPwd() {
        return IsSetPwd;
    }

    public void setIsSetPwd(String isSetPwd) {
        IsSetPwd = isSetPwd;
    }

    /**
     * Also raw text that may be null; test it with equals rather than assuming a value.
     */
    public String getIsSetSecPwd() {
        return IsSetSecPwd;
    }

    public void setIsSetSecPwd(String isSetSecPwd) {
        IsSetSecPwd = isSetSecPwd;
    }

    //积分的
    private String RedPackageCountBalance;

    /**
     * Substitutes "" for null, so a caller can show it directly, but parsing it as a number still
     * has to handle ""; for example, new BigDecimal("") throws NumberFormatException.
     */
    public String getRedPackageCountBalance() {
        return RedPackageCountBalance==null?"":RedPackageCountBalance;
    }

    public void setRedPackageCountBalance(String redPackageCountBalance) {
        RedPackageCountBalance = redPackageCountBalance;
    }

    private String MemberBandPV;//代表积分

    /**
     * Same "" default as getRedPackageCountBalance, and the same care applies before arithmetic.
     */
    public String getMemberBandPV() {
        return MemberBandPV==null?"":MemberBandPV;
    }

    public void setMemberBandPV(String memberBandPV) {
        MemberBandPV = memberBandPV;
    }

    private String MemberProfileId;
    private String FullName ;
    private String Gender ;
    private String MobilePhone ;
    /**
     * Band code as text; compare it with equals, since two equal strings read from separate
     * replies need not be the same object.
     */
    private String MemberBand;
    /**
     * Recommender code and name are separate keys filled independently, so one can be null while
     * the other is set.
     */
    private String RecommenderMemberCode;
    private String RecommenderMemberName;
    /**
     * These points and amount fields are text, so compare them only after parsing: as strings
     * "100" sorts before "9", although 100 is larger.
     */
    private String PurchasePV;//历史消费金额
    private String PreferentialPV;//主动积分
    private String ShopPV;//主动积分 --上限用这个
    /**
     * Time fields hold whatever text the server sends; nothing here parses or checks their format.
     */
    private String CreationTime;//创建时间
    private String LastModificationTime;//最后修改时间
    private String LastModifiedByUserId;//最后修改用户ID
    private String MemberCode;
    private String UserId;
    /**
     * Kept as text; no date parsing or range check is done here.
     */
    private String BirthDate;
    private String IsLocked;
    private String IDCard;
    /**
     * HonourBand has a matching name field, HonourBandName, further down; the two are filled
     * independently, so one may be null while the other is set.
     */
    private String HonourBand;
    private String UserStatus;
    private String RenewalDiscount;
    private String MemberBandName;
    /**
     * These flags and status fields are plain text with no default, so a missing key leaves null,
     * which callers must tell apart from any false-like value.
     */
    private String IsValid;
    private String IsFrozen;
    private String MemberStatus;

    public String getHonourBand() {
        return HonourBand;
    }

    public void setHonourBand(String honourBand) {
        HonourBand = honourBand;
    }

    /**
     * Shop fields are filled only when the reply includes them; no code here ties IsShop to
     * whether the other shop fields are present.
     */
    private String IsProhibited;
    private String UserType;
    private String Creator;
    private String ShopCode;
    private String IsShop;
    private String ShopStatus;
    /**
     * ShopType and ShopTypeName are separate keys, as are VirtualShopType with VirtualShopTypeName
     * and RecommendFixType with RecommendFixTypeName; nothing here derives a name from its type
     * code.
     */
    private String ShopType;
    private String ShopOpenTime;
    private String ShopProvince;
    private String ShopCity;
    private String ShopCounty;
    private String ShopAddress;
    private String IsSettlement;
    private String IsSettlementName;
    private String TeamCode;
    private String UserName;
    private String IsIssuedBonus;
    private String IsIssuedBonusName;
    private String ShopConsignee;
    private String ShopMobilePhone;
    private String HeadImgUrl;
    private String HonourBandName;
    private String NickName;
    private String ShopName;
    private String ShopDescription ;
    private String ShopLogo ;
    private String ShopImage ;
    private String WeChatQRCode ;

    /**
     * Plain accessor like all that follow: it returns the field untouched, null included.
     */
    public String getMemberProfileId() {
        return MemberProfileId;
    }

    public void setMemberProfileId(String memberProfileId) {
        MemberProfileId = memberProfileId;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getMemberBand() {
        return MemberBand;
    }

    public void setMemberBand(String memberBand) {
        MemberBand = memberBand;
    }

    public String getRecommenderMemberCode() {
        return RecommenderMemberCode;
    }

    public void setRecommenderMemberCode(String recommenderMemberCode) {
        RecommenderMemberCode = recommenderMemberCode;
    }

    public String getRecommenderMemberName() {
        return RecommenderMemberName;
    }

    public void setRecommenderMemberName(String recommenderMemberName) {
        RecommenderMemberName = recommenderMemberName;
    }

    public String getPurchasePV() {
        return PurchasePV;
    }

    public void setPurchasePV(String purchasePV) {
        PurchasePV = purchasePV;
    }

    public String getPreferentialPV() {
        return PreferentialPV;
    }

    public void setPreferentialPV(String preferentialPV) {
        PreferentialPV = preferentialPV;
    }

    public String getShopPV() {
        return ShopPV;
    }

    public void setShopPV(String shopPV) {
        ShopPV = shopPV;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getLastModificationTime() {
        return LastModificationTime;
    }

    public void setLastModificationTime(String lastModificationTime) {
        LastModificationTime = lastModificationTime;
    }

    public String getLastModifiedByUserId() {
        return LastModifiedByUserId;
    }

    public void setLastModifiedByUserId(String lastModifiedByUserId) {
        LastModifiedByUserId = lastModifiedByUserId;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getIsLocked() {
        return IsLocked;
    }

    public void setIsLocked(String isLocked) {
        IsLocked = isLocked;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(String userStatus) {
        UserStatus = userStatus;
    }

    public String getRenewalDiscount() {
        return RenewalDiscount;
    }

    public void setRenewalDiscount(String renewalDiscount) {
        RenewalDiscount = renewalDiscount;
    }

    public String getMemberBandName() {
        return MemberBandName;
    }

    public void setMemberBandName(String memberBandName) {
        MemberBandName = memberBandName;
    }

    public String getIsValid() {
        return IsValid;
    }

    public void setIsValid(String isValid) {
        IsValid = isValid;
    }

    public String getIsFrozen() {
        return IsFrozen;
    }

    public void setIsFrozen(String isFrozen) {
        IsFrozen = isFrozen;
    }

    public String getMemberStatus() {
        return MemberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        MemberStatus = memberStatus;
    }

    public String getIsProhibited() {
        return IsProhibited;
    }

    public void setIsProhibited(String isProhibited) {
        IsProhibited = isProhibited;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getCreator() {
        return Creator;
    }

    public void setCreator(String creator) {
        Creator = creator;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getIsShop() {
        return IsShop;
    }

    public void setIsShop(String isShop) {
        IsShop = isShop;
    }

    public String getShopStatus() {
        return ShopStatus;
    }

    public void setShopStatus(String shopStatus) {
        ShopStatus = shopStatus;
    }

    public String getShopType() {
        return ShopType;
    }

    public void setShopType(String shopType) {
        ShopType = shopType;
    }

    public String getShopOpenTime() {
        return ShopOpenTime;
    }

    public void setShopOpenTime(String shopOpenTime) {
        ShopOpenTime = shopOpenTime;
    }

    public String getShopProvince() {
        return ShopProvince;
    }

    public void setShopProvince(String shopProvince) {
        ShopProvince = shopProvince;
    }

    public String getShopCity() {
        return ShopCity;
    }

    public void setShopCity(String shopCity) {
        ShopCity = shopCity;
    }

    public String getShopCounty() {
        return ShopCounty;
    }

    public void setShopCounty(String shopCounty) {
        ShopCounty = shopCounty;
    }

    public String getShopAddress() {
        return ShopAddress;
    }

    public void setShopAddress(String shopAddress) {
        ShopAddress = shopAddress;
    }

    /**
     * IsSettlement and IsSettlementName, like IsIssuedBonus and its Name field, are read
     * independently; a code does not imply that its name is present.
     */
    public String getIsSettlement() {
        return IsSettlement;
    }

    public void setIsSettlement(String isSettlement) {
        IsSettlement = isSettlement;
    }

    public String getIsSettlementName() {
        return IsSettlementName;
    }

    public void setIsSettlementName(String isSettlementName) {
        IsSettlementName = isSettlementName;
    }

    public String getTeamCode() {
        return TeamCode;
    }

    public void setTeamCode(String teamCode) {
        TeamCode = teamCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getIsIssuedBonus() {
        return IsIssuedBonus;
    }

    public void setIsIssuedBonus(String isIssuedBonus) {
        IsIssuedBonus = isIssuedBonus;
    }

    public String getIsIssuedBonusName() {
        return IsIssuedBonusName;
    }

    public void setIsIssuedBonusName(String isIssuedBonusName) {
        IsIssuedBonusName = isIssuedBonusName;
    }

    public String getShopConsignee() {
        return ShopConsignee;
    }

    public void setShopConsignee(String shopConsignee) {
        ShopConsignee = shopConsignee;
    }

    public String getShopMobilePhone() {
        return ShopMobilePhone;
    }

    public void setShopMobilePhone(String shopMobilePhone) {
        ShopMobilePhone = shopMobilePhone;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        HeadImgUrl = headImgUrl;
    }

    public String getHonourBandName() {
        return HonourBandName;
    }

    public void setHonourBandName(String honourBandName) {
        HonourBandName = honourBandName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopDescription() {
        return ShopDescription;
    }

    public void setShopDescription(String shopDescription) {
        ShopDescription = shopDescription;
    }

    /**
     * Returns the text as received; nothing here turns it into a full address or checks it.
     */
    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String shopLogo) {
        ShopLogo = shopLogo;
    }

    public String getShopImage() {
        return ShopImage;
    }

    public void setShopImage(String shopImage) {
        ShopImage = shopImage;
    }

    public String getWeChatQRCode() {
        return WeChatQRCode;
    }

    public void setWeChatQRCode(String weChatQRCode) {
        WeChatQRCode = weChatQRCode;
    }

    /**
     * Null when the key is missing; compare it with equals on the expected text.
     */
    public String getIsActivated() {
        return IsActivated;
    }

    public void setIsActivated(String isActivated) {
        IsActivated = isActivated;
    }

    public String getIsRealNameVerified() {
        return IsRealNameVerified;
    }

    public void setIsRealNameVerified(String isRealNameVerified) {
        IsRealNameVerified = isRealNameVerified;
    }

    /**
     * Rate as text; parse it with new BigDecimal to keep the exact decimal, since "0.1" as a
     * double is only approximate.
     */
    public String getECRate() {
        return ECRate;
    }

    public void setECRate(String ECRate) {
        this.ECRate = ECRate;
    }

    public String getUserPassword() {
        return UserPassword;
    }

    public void setUserPassword(String userPassword) {
        UserPassword = userPassword;
    }

    public String getLayer() {
        return Layer;
    }

    public void setLayer(String layer) {
        Layer = layer;
    }

    /**
     * Separate from OpenId and UnionId; each is its own key, and none is derived from another
     * here.
     */
    public String getWeChatId() {
        return WeChatId;
    }

    public void setWeChatId(String weChatId) {
        WeChatId = weChatId;
    }

    public String getShopTypeName() {
        return ShopTypeName;
    }

    public void setShopTypeName(String shopTypeName) {
        ShopTypeName = shopTypeName;
    }

    public String getRecommendFixType() {
        return RecommendFixType;
    }

    public void setRecommendFixType(String recommendFixType) {
        RecommendFixType = recommendFixType;
    }

    public String getRecommendFixTypeName() {
        return RecommendFixTypeName;
    }

    public void setRecommendFixTypeName(String recommendFixTypeName) {
        RecommendFixTypeName = recommendFixTypeName;
    }

    /**
     * Returns null when absent, while the inherited getOpenid returns "" for its own, separate
     * field, so check which of the two a reply filled.
     */
    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String unionId) {
        UnionId = unionId;
    }

    public String getWXHeadImgUrl() {
        return WXHeadImgUrl;
    }

    /**
     * The parameter shadows the field, so "this." is needed; without it the assignment would write
     * the parameter to itself and leave the field unchanged.
     */
    public void setWXHeadImgUrl(String WXHeadImgUrl) {
        this.WXHeadImgUrl = WXHeadImgUrl;
    }

    public String getVirtualShopType() {
        return VirtualShopType;
    }

    public void setVirtualShopType(String virtualShopType) {
        VirtualShopType = virtualShopType;
    }

    public String getVirtualShopTypeName() {
        return VirtualShopTypeName;
    }

    /**
     * Like every setter here, it stores the value as given with no check, so null or "" passed in
     * comes back unchanged from the getter.
     */
    public void setVirtualShopTypeName(String virtualShopTypeName) {
        VirtualShopTypeName = virtualShopTypeName;
    }
}
