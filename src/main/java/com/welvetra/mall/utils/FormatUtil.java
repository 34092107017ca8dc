/*
 * Formats numeric text as a yuan amount with two decimals, e.g. "3.456" gives "¥ 3.46", and empty
 * text gives "¥ 0.00".
 */
package com.welvetra.mall.utils;

import java.text.DecimalFormat;

public class FormatUtil {
    public static String getTwoNumber(String str){
        if(str.isEmpty())return "¥ 0.00";
        double dom=new Double(str);
        DecimalFormat df=new DecimalFormat("###0.00");//保留两位小数位数
        return "¥ "+df.format(dom);
    }
}
