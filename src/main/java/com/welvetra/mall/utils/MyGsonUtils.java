/*
 * Converts loosely typed data, such as parsed response maps, into typed beans by writing it to
 * JSON with one shared Gson and reading it back. onBean maps a whole object, onArray pulls one
 * named array out of an object, and jsonToArrayList maps a top-level array. Each first rejects
 * null or empty input through onErrer and then lazily builds the shared Gson.
 */
package com.welvetra.mall.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 数据封装
 */

public class MyGsonUtils {
    private static MyGsonUtils sMyGsonUtils=null;
    public static MyGsonUtils getInstance(){//单例模式
        if(sMyGsonUtils==null){
            sMyGsonUtils=new MyGsonUtils();
        }
        return sMyGsonUtils;
    }



    //-------------------------单例模式
    private static void initGson(){
        // Built once on first use; every public converter calls this before touching mGson.
        if (mGson == null) {
            mGson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation().enableComplexMapKeySerialization() //过滤指定字段
                    .serializeNulls() //序列化空对象
                    .setPrettyPrinting()  //格式化json字符串
                    .disableHtmlEscaping() //防止特殊字符出现乱码
                    .create();
        }
    }

    private static Gson mGson=null;





    /**
     * json对象转实体类
     * @param obj 数据
     * @param cls 实体类
     * @param <T> 类型对象
     * @throws Exception
     */
    public static <T> T onBean(Object obj, Class<T> cls) throws Exception {

        onErrer(obj, "0");
        initGson();

        String jsonStr = mGson.toJson(obj);
        // The shared Gson skips fields without @Expose, so only annotated fields of cls are filled
        // here.
        return mGson.fromJson(jsonStr,cls);

    }


    /**
     * json对象 获取到数组
     * @param obj 源数据
     * @param key 数组的键名称
     * @param cls 数组包含的实体类
     * @param <T> 类型对象
     * @throws Exception
     */
    public static <T> List<T> onArray(Object obj,String key, Class<T> cls) throws Exception {

        onErrer(obj, key);
        initGson();

        String jsonStr = mGson.toJson(obj);

        // The JSON must be an object, or getAsJsonObject throws; a missing key yields null and so
        // an empty list.
        JsonArray jsonArray= JsonParser.parseString(jsonStr).getAsJsonObject().getAsJsonArray(key);//获取到数组
        List<T> myTList = new ArrayList<>();
        if (!(jsonArray == null) && jsonArray.size() > 0){

            for (JsonElement msg_row:jsonArray){
                // Elements are read by a plain Gson without the @Expose filter, so every matching
                // field is filled, unlike in onBean.
                myTList.add(new Gson().fromJson(msg_row, cls));

            }

        }
        return myTList;
    }



    /**
     * 直接传递一个json ArrayList数据到实体类集合
     */
    public static <T>  ArrayList<T>  jsonToArrayList(Object obj, Class<T> cls) throws Exception {

        onErrer(obj, "0");
        initGson();

        String jsonStr = mGson.toJson(obj);


        // The input must serialize to an array of JSON objects; a non-array or a primitive element
        // makes parsing fail.
        Type type = new TypeToken<ArrayList<JsonObject>>(){}.getType();
        ArrayList<JsonObject> jsonObjects = mGson.fromJson(jsonStr, type);

        ArrayList arrayList = new ArrayList();

        for (JsonObject jsonObject : jsonObjects) {

            arrayList.add(new Gson().fromJson(jsonObject, cls));

        }
        return arrayList;
    }


    /**
     * 错误校验
     * @throws Exception
     */
    private static void onErrer(Object obj, String key) throws Exception {
        // The key check serves onArray; the other callers pass "0" only to pass it.
        if(obj==null || obj.toString().length()<=0)throw new Exception("空数据");
        if(key==null || key.length()<=0)throw new Exception("空数据头");


    }

    /**
     * 日期格式化
     */
    public static class MyJsonDeserializer implements JsonDeserializer<String> {

        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Reads the text as yyyy-MM-dd HH:mm:ss in GMT and returns Date.toString, which prints
            // in the device's default zone; text that does not parse is logged and yields null.
            String s = json.getAsString();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date date = format.parse(s);
                return date.toString();
            } catch (ParseException e) {
                LogUtils.e("Failed to parse Date:" + e);
                return null;
            }
        }

    }


}
