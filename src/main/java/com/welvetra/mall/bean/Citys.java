/*
 * Holds a city record's province, city name, area code and the two ids as strings, and extends
 * JsonBase. Getters return fields exactly as stored, so unset fields read as null; unlike
 * BroadcastBean, no getter here substitutes an empty string.
 */
package com.welvetra.mall.bean;

public class Citys extends JsonBase {
    private String Province;
    private String City;
    private String AreaCode;
    private String CityId;
    private String ProvinceId;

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



    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }
}
