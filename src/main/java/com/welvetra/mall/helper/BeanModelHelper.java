/*
 * Copies one object into another class by writing it to JSON with Gson and parsing that JSON as
 * the target type. Fields are matched by their JSON names, and a single instance is created lazily
 * on the first getInstance call.
 */
package com.welvetra.mall.helper;

import com.google.gson.Gson;

/**
 * 作用：bean 赋值互转
 */
public class BeanModelHelper {
    private static final String TAG = "BeanModelHelper";
    public static BeanModelHelper sBeanModelHelper;

    public static BeanModelHelper getInstance() {
        if (sBeanModelHelper == null) {
            sBeanModelHelper = new BeanModelHelper();
        }
        return sBeanModelHelper;
    }


    /***
     * 对象gson赋值
     *
     *
     * @param obj1
     *            传入的对象
     * @param cls2
     *            返回的对象类型
     * @return 转换后的对象，失败时为 null
     */
    public <A, B> B assignmentGson(A obj1, Class<B> cls2) {
        // Stays null when serialising or parsing throws, so callers must handle a null result.
        B obj2 = null;

        try {
            Gson gson = new Gson();
            String json = gson.toJson(obj1); // 将对象转化成json格式
            // Only fields whose names appear in both types carry over. Target fields with no match
            // keep Gson's defaults, and source fields the target lacks are dropped.
            obj2 = gson.fromJson(json, cls2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj2;
    }

}
