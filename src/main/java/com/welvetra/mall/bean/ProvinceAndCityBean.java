/*
 * Holds one four-level address selection, an ID and a display name for each of province, city,
 * county and town, as eight separate strings. Every getter turns an unset or null field into an
 * empty string, so callers can join or compare the values without null checks. Setters store
 * whatever they are given, including null.
 */
package com.welvetra.mall.bean;

public class ProvinceAndCityBean {
    /**
     * The ID fields and the name fields below pair up by level. Nothing keeps a level's ID and
     * name in step, so code that changes one should set the other too.
     */
    private String ProvincesId; // 省ID
    private String CitysId;     // 市ID
    private String CountysId;   // 县ID
    private String TownsId;     // 镇ID

    private String ProvincesName;   // 省名
    private String CitysName;       // 市名
    private String CountysName;     // 县名
    private String TownsName;       // 镇名

    public String getProvincesId() {
        return ProvincesId == null ? "" : ProvincesId;
    }

    public void setProvincesId(String provincesId) {
        ProvincesId = provincesId;
    }

    public String getCitysId() {
        return CitysId == null ? "" : CitysId;
    }

    public void setCitysId(String citysId) {
        CitysId = citysId;
    }

    public String getCountysId() {
        return CountysId == null ? "" : CountysId;
    }

    public void setCountysId(String countysId) {
        CountysId = countysId;
    }

    public String getTownsId() {
        return TownsId == null ? "" : TownsId;
    }

    public void setTownsId(String townsId) {
        TownsId = townsId;
    }

    public String getProvincesName() {
        return ProvincesName == null ? "" : ProvincesName;
    }

    public void setProvincesName(String provincesName) {
        ProvincesName = provincesName;
    }

    public String getCitysName() {
        return CitysName == null ? "" : CitysName;
    }

    public void setCitysName(String citysName) {
        CitysName = citysName;
    }

    public String getCountysName() {
        return CountysName == null ? "" : CountysName;
    }

    public void setCountysName(String countysName) {
        CountysName = countysName;
    }

    public String getTownsName() {
        return TownsName == null ? "" : TownsName;
    }

    public void setTownsName(String townsName) {
        TownsName = townsName;
    }
}
