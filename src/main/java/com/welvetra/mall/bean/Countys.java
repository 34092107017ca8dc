/*
 * Holds a county record with its province and city names, the county name, and the county,
 * province and city ids, all as strings, and extends JsonBase. Each getter returns its field as
 * stored with no null fallback, so a caller displaying an unset field gets null and must check for
 * it first.
 */
package com.welvetra.mall.bean;

public class Countys  extends JsonBase {
    private String Province;
    private String City;
    private String County;
    private String CountyId;
    private String ProvinceId;
    private String CityId;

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

    public String getCountyId() {
        return CountyId;
    }

    public void setCountyId(String countyId) {
        CountyId = countyId;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }
}
