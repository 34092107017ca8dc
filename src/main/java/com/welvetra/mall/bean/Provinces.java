/*
 * Carries one province as an ID and a name, both plain strings that the getters return as stored,
 * so either may be null; anything else comes from JsonBase.
 */
package com.welvetra.mall.bean;

public class Provinces extends JsonBase {
    private String ProvinceId;
    private String Province;

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }
}
