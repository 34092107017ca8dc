package com.welvetra.mall.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 常用工具
 */
public class MyUtils {

    /**
     * Taps closer together than this count as one.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;

    /**
     * 是否快速点击
     * True when the previous tap was less than 500 ms ago; the first tap of a burst gives false.
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean isFast = curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return isFast;
    }

    /**
     * 金额保留两位小数，四舍五入：10.0 gives "10.00", 2.345 gives "2.35".
     */
    public static String onBigDecimal(double v) {
        return onBigDecimal(String.valueOf(v));
    }

    /**
     * 金额保留两位小数，四舍五入："28.0" gives "28.00". Non-numeric text throws
     * NumberFormatException.
     */
    public static String onBigDecimal(String v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 去掉小数部分："88.00" gives "88" and "88.50" gives "88". Text without a decimal point, such as
     * "", is returned as it is.
     */
    public static String onRemoveDecimal(String v) {
        int point = v.indexOf('.');
        return point < 0 ? v : v.substring(0, point);
    }

    /**
     * 手机号中间四位隐藏："13812341234" gives "138****1234". A null or a number shorter than 11
     * characters is returned as it is.
     */
    public static String onSubstringPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
