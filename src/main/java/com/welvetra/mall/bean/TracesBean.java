/*
 * Holds one tracking step, a time and a station description. Both getters return an empty string
 * for null, so each step can be shown without null checks.
 */
package com.welvetra.mall.bean;

public class TracesBean {
    private String AcceptTime;
    private String AcceptStation;

    public String getAcceptStation() {
        return AcceptStation == null ? "" : AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime == null ? "" : AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }
}
