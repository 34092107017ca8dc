/*
 * Holds one product comment record as strings: the commenting member, star ratings, reply state,
 * order and product details, and up to three image strings. Null handling differs from field to
 * field, so check it before relying on a value. Some fields start as "" and their getters also
 * fall back to "". NickName and HeadImgUrl start as null, yet their getters still return "".
 * IsReply and ReplyMessage start as "" but return whatever was last set. The order, image,
 * product, specification and member-name fields start as null and return null while unset.
 */
package com.welvetra.mall.bean;

public class Comments {

    private String NickName;
    private String HeadImgUrl;
    /**
     * These start as empty strings and their getters also map null to "", so they read as "" even
     * after a setter is passed null.
     */
    private String head = "";
    private String CommentId = "";
    private String MemberCode = "";
    private String ProductCode = "";
    private String Description = "";
    /**
     * Star ratings and the anonymous flag are text, so a caller converting them to numbers must
     * handle "", which is the value when nothing was set.
     */
    private String DescriptionStar = "";
    private String LogisticsStar = "";
    private String CSStar = "";
    private String CreationTime = "";
    private String IsAnonymous = "";
    private String Grade = "";
    /**
     * These seven have no initializer and plain getters, so each returns null until set; for
     * example, getImages2() stays null when only setImages1 was called.
     */
    private String OrderCode;
    private String Images1;
    private String Images2;
    private String Images3;


    private String ProductName;
    private String Specification;
    private String MemberName;

    /**
     * These are initialized to "", but the getters below return the field directly, so passing
     * null to a setter makes them return null.
     */
    private  String IsReply = "";
    private  String ReplyMessage = "";



    public String getIsReply() {
        return IsReply;
    }

    public void setIsReply(String isReply) {
        IsReply = isReply;
    }

    public String getReplyMessage() {
        return ReplyMessage;
    }

    public void setReplyMessage(String replyMessage) {
        ReplyMessage = replyMessage;
    }

    /**
     * NickName has no initializer, so this fallback is what keeps an unset nickname from reading
     * as null.
     */
    public String getNickName() {
        return NickName==null?"":NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl==null?"":HeadImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        HeadImgUrl = headImgUrl;
    }

    public String getHead() {
        return head==null?"":head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCommentId() {
        return CommentId==null?"":CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public String getMemberCode() {
        return MemberCode==null?"":MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getProductCode() {
        return ProductCode==null?"":ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getDescription() {
        return Description==null?"":Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDescriptionStar() {
        return DescriptionStar==null?"":DescriptionStar;
    }

    public void setDescriptionStar(String descriptionStar) {
        DescriptionStar = descriptionStar;
    }

    public String getLogisticsStar() {
        return LogisticsStar==null?"":LogisticsStar;
    }

    public void setLogisticsStar(String logisticsStar) {
        LogisticsStar = logisticsStar;
    }

    public String getCSStar() {
        return CSStar==null?"":CSStar;
    }

    public void setCSStar(String CSStar) {
        this.CSStar = CSStar;
    }

    public String getCreationTime() {
        return CreationTime==null?"":CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getIsAnonymous() {
        return IsAnonymous==null?"":IsAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        IsAnonymous = isAnonymous;
    }

    public String getGrade() {
        return Grade==null?"":Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getImages1() {
        return Images1;
    }

    public void setImages1(String images1) {
        Images1 = images1;
    }

    public String getImages2() {
        return Images2;
    }

    public void setImages2(String images2) {
        Images2 = images2;
    }

    public String getImages3() {
        return Images3;
    }

    public void setImages3(String images3) {
        Images3 = images3;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

}
