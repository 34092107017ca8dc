/*
 * Carries one delivery address as a Serializable bean. It holds the contact name and phone, a
 * free-text address, region names with their matching codes, and default, valid and status flags
 * kept as strings. The getters for the region codes and the town turn null into "", while the
 * other getters return the field as stored. The twelve-argument constructor fills the names and
 * flags but not the codes or the town, which then read back as "" through their getters.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

public class MyAddress implements Serializable {

    /**
     * Public string constant; nothing in this class reads it.
     */
    public static final String sMyAddress = "address";



    private String AddressId;
    private String MemberCode;
    private String Consignee;
    private String Address;
    private String MobilePhone;
    private String Province;
    private String City;
    private String County;

    private String ProvinceId; //string 省级编码
    private String CityId;     //string 市级编码
    private String CountyId;   //string 县级编码
    private String TownId;     //string 镇级

    private String Town;

    /**
     * Returns "" rather than null, so callers can compare or concatenate the code without a null
     * check; the other three code getters behave the same way.
     */
    public String getProvinceId() {
        return ProvinceId == null ? "" : ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getCityId() {
        return CityId == null ? "" : CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCountyId() {
        return CountyId == null ? "" : CountyId;
    }

    public void setCountyId(String countyId) {
        CountyId = countyId;
    }

    public String getTownId() {
        return TownId == null ? "" : TownId;
    }

    public void setTownId(String townId) {
        TownId = townId;
    }

    /**
     * Reads and writes the Town field; a null Town is returned as "".
     */
    public String getTowns() {
        return Town == null ? "" : Town;
    }

    public void setTowns(String towns) {
        this.Town = towns;
    }

    /**
     * The flags are strings, not booleans, and the class puts no limit on the values they hold, so
     * callers compare the text they stored.
     */
    private String IsDefault;
    private String CreationTime;
    private String IsValid;
    private String Status;

    /**
     * Leaves every field null; only the region-code and town getters turn that into "".
     */
    public MyAddress() {
    }

    /**
     * Leaves ProvinceId, CityId, CountyId, TownId and Town null, so their getters return "".
     * getProvince and the other unguarded getters return null for any null passed here.
     */
    public MyAddress(String addressId, String memberCode, String consignee, String address, String
            mobilePhone, String province, String city, String county, String isDefault,
                     String creationTime, String isValid, String status) {
        AddressId = addressId;
        MemberCode = memberCode;
        Consignee = consignee;
        Address = address;
        MobilePhone = mobilePhone;
        Province = province;
        City = city;
        County = county;
        IsDefault = isDefault;
        CreationTime = creationTime;
        IsValid = isValid;
        Status = status;
    }

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String addressId) {
        AddressId = addressId;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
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

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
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

    public String getIsValid() {
        return IsValid;
    }

    public void setIsValid(String isValid) {
        IsValid = isValid;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    @Override
    public String toString() {
        // Prints only the twelve constructor fields, without the four region codes or Town. Two
        // addresses that differ only in those fields therefore print the same text.
        return "MyAddress{" +
                "AddressId='" + AddressId + '\'' +
                ", MemberCode='" + MemberCode + '\'' +
                ", Consignee='" + Consignee + '\'' +
                ", Address='" + Address + '\'' +
                ", MobilePhone='" + MobilePhone + '\'' +
                ", Province='" + Province + '\'' +
                ", City='" + City + '\'' +
                ", County='" + County + '\'' +
                ", IsDefault='" + IsDefault + '\'' +
                ", CreationTime='" + CreationTime + '\'' +
                ", IsValid='" + IsValid + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }
}
