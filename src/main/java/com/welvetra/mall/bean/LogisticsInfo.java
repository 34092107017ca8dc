/*
 * Holds one logistics entry, a station text and its time, both set by the constructor and
 * changeable through setters.
 */
package com.welvetra.mall.bean;

public class LogisticsInfo {

    private String AcceptStation;
    private String AcceptTime;

    /**
     * Values are stored as given, so nulls pass straight through to the getters.
     */
    public LogisticsInfo(String acceptStation, String acceptTime) {
        AcceptStation = acceptStation;
        AcceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }
}
