/*
 * Holds shared values for the WeChat login and payment flow. It has fixed key strings for intents
 * and preferences, plus mutable static fields such as sWxCode, which WXEntryActivity fills in when
 * an authorization reply succeeds.
 */
package com.welvetra.mall.wxapi;

public class Constants {
    //微信支付参数
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 商户订单号
     */
    public static final String PAYORDERNO="PayOrderNo";
    /**
     * 微信自定义标识字符串
     */
    public static final String WXPAYACTIVITY="wxPayActivity";
    /**
     * 微信自定义标识字符串
     */
    public static final String WXPAYACTIVITYCODE="";

    /**
     * 微信登陆标识类型
     */
    public static final String sCode="CODE";

    /* 微信登陆code */
    public static String sWxCode="";
    /**
     * These mutable statics live for the whole process, and nothing shown here resets them.
     */
    public static String sWxOpenid = "";
    public static boolean isSuccess = false;

    /**
     * Key strings for message extras, grouped under the ShowMsgActivity name.
     */
    public static class ShowMsgActivity {
        public static final String STitle = "showmsg_title";
        public static final String SMessage = "showmsg_message";
        public static final String BAThumbData = "showmsg_thumb_data";
    }
}
