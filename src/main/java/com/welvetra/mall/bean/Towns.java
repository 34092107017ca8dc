/*
 * Holds one town together with the full chain above it, each level as an ID and a name: province,
 * city, county and town. All eight fields are plain strings returned as stored, so any getter may
 * return null. ProvinceAndCityBean differs here, because its getters substitute empty strings.
 */
package com.welvetra.mall.bean;

public class Towns {

    /**
     * Each level's ID and name are set separately. Nothing checks that a city belongs to the given
     * province or that an ID matches its name.
     */
    private String ProvinceId;
    private String Province;
    private String CityId;
    private String City;
    private String CountyId;
    private String County;
    private String TownId;
    private String Town;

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

    public String getTown() {
        return Town;
    }

    public void setTown(String town) {
        Town = town;
    }

    public String getTownId() {
        return TownId;
    }

    public void setTownId(String townId) {
        TownId = townId;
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

    public String getCountyId() {
        return CountyId;
    }

    public void setCountyId(String countyId) {
        CountyId = countyId;
    }
}
