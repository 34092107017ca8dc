/*
 * Holds one public string constant and no instance state.
 */
package com.welvetra.mall.bean;

public class SystemParameterBean {
    public static final String M_O_P_B_M_B_Rate = "";
}
