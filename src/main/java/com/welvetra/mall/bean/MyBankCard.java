/*
 * Carries one bank card record as a Serializable bean. It holds the bank and branch, account name
 * and number, region names, ID card number, text flags, owner identifiers, image references for
 * the ID and card photos, two logo fields and a colour. Every field starts as "", so a
 * default-constructed card reads "" everywhere until setters fill it. The long constructor sets
 * the core account fields, and the setters fill the rest. Only the logo and colour getters turn
 * null back into ""; the other getters return whatever was last stored, null included.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

public class MyBankCard implements Serializable {
    /**
     * Public string constant; nothing in this class reads it.
     */
    public static final String MYBANKCARD = "MYBANKCARD";





    /**
     * Because every field starts as "", getters on a fresh card return "" rather than null.
     * Passing null to a setter or the constructor undoes that for every field except Logo1, Logo2
     * and Color, whose getters check again.
     */
    private String BankCardId = "";
    private String MemberCode = "";
    private String BankName = "";
    private String Province = "";
    private String City = "";
    private String County = "";

    private String BankAccountName = "";
    private String BankAccountNumber = "";
    private String BankBranchName = "";
    /**
     * Kept as text like the other identifiers; the class does no format check.
     */
    private String IDCard = "";
    private String IsValid = "";
    /**
     * IsValid and IsDefault are text flags, and no values are enforced here, so comparisons depend
     * on the strings the caller stores.
     */
    private String IsDefault = "";
    private String CreationTime = "";
    private String Status = "";
    private String MemberProfileId = "";
    private String FullName = "";
    /**
     * The full constructor assigns only BankCardImage of these three image fields; the other two
     * stay "" until their setters are called.
     */
    private String IDCardFrontImage = ""; //身份证正面
    private String IDCardBackImage = "";  //身份证反面
    private String BankCardImage = "";    //持身份证+银行卡照片

    /**
     * Logo1, Logo2 and Color have no constructor parameter and do not appear in toString; only
     * their setters fill them.
     */
    private String Logo1 = "";
    private String Logo2 = "";
    private String Color = "";

    /**
     * Leaves all fields at their "" defaults; callers then fill them through the setters.
     */
    public MyBankCard() {
    }

    /**
     * County has no parameter here and keeps its "" default. The logo and colour fields and the two
     * ID card image fields are also left at "".
     */
    public MyBankCard(
            String bankCardId,
            String memberCode,
            String bankName,
            String province,
            String city,
            String bankAccountName,
            String bankAccountNumber,
            String bankBranchName,
            String IDCard,
            String isValid,
            String isDefault,
            String creationTime,
            String status,
            String memberProfileId,
            String fullName,
            String BankCardImage
    ) {
        BankCardId = bankCardId;
        MemberCode = memberCode;
        BankName = bankName;
        Province = province;
        City = city;
        BankAccountName = bankAccountName;
        BankAccountNumber = bankAccountNumber;
        BankBranchName = bankBranchName;
        // The parameter has the same name as the field, so "this." is required. Without it the
        // assignment would set the parameter to itself and the field would stay "".
        this.IDCard = IDCard;
        IsValid = isValid;
        IsDefault = isDefault;
        CreationTime = creationTime;
        Status = status;
        MemberProfileId = memberProfileId;
        FullName = fullName;
        // Has the same shadowing as IDCard: the parameter BankCardImage hides the field, so the
        // field is reached through "this".
        this.BankCardImage = BankCardImage;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }

    public String getLogo1() {
        // Unlike most getters here, this one guards against null, so setLogo1(null) still reads
        // back as ""; getLogo2 and getColor do the same.
        return Logo1 == null ? "" : Logo1;
    }

    public void setLogo1(String logo1) {
        Logo1 = logo1;
    }

    public String getLogo2() {
        return Logo2 == null ? "" : Logo2;
    }

    public void setLogo2(String logo2) {
        Logo2 = logo2;
    }

    public String getColor() {
        return Color == null ? "" : Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setIDCardFrontImage(String IDCardFrontImage) {
        this.IDCardFrontImage = IDCardFrontImage;
    }

    public void setIDCardBackImage(String IDCardBackImage) {
        this.IDCardBackImage = IDCardBackImage;
    }

    public void setBankCardImage(String BankCardImage) {
        this.BankCardImage = BankCardImage;
    }

    /**
     * Has no null guard: it returns null after setIDCardFrontImage(null), even though the field
     * starts as "".
     */
    public String getIDCardFrontImage() {
        return IDCardFrontImage;
    }

    public String getIDCardBackImage() {
        return IDCardBackImage;
    }

    public String getBankCardImage() {
        return BankCardImage;
    }

    public String getBankCardId() {
        return BankCardId;
    }

    public void setBankCardId(String bankCardId) {
        BankCardId = bankCardId;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        BankAccountName = bankAccountName;
    }

    /**
     * The account number is kept as a String, so leading zeros and long digit runs keep their
     * exact form.
     */
    public String getBankAccountNumber() {
        return BankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        BankAccountNumber = bankAccountNumber;
    }

    public String getBankBranchName() {
        return BankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        BankBranchName = bankBranchName;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getIsValid() {
        return IsValid;
    }

    public void setIsValid(String isValid) {
        IsValid = isValid;
    }

    public String getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(String isDefault) {
        IsDefault = isDefault;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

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

    @Override
    public String toString() {
        // Prints the account and owner fields. County, the three image fields, the logos and the
        // colour are not included.
        return "MyBankCard{" +
                "BankCardId='" + BankCardId + '\'' +
                ", MemberCode='" + MemberCode + '\'' +
                ", BankName='" + BankName + '\'' +
                ", Province='" + Province + '\'' +
                ", City='" + City + '\'' +
                ", BankAccountName='" + BankAccountName + '\'' +
                ", BankAccountNumber='" + BankAccountNumber + '\'' +
                ", BankBranchName='" + BankBranchName + '\'' +
                ", IDCard='" + IDCard + '\'' +
                ", IsValid='" + IsValid + '\'' +
                ", IsDefault='" + IsDefault + '\'' +
                ", CreationTime='" + CreationTime + '\'' +
                ", Status='" + Status + '\'' +
                ", MemberProfileId='" + MemberProfileId + '\'' +
                ", FullName='" + FullName + '\'' +
                ", BankCardId='" + BankCardId + '\'' +
                '}';
    }
}
