/*
 * Launches activities and passes values through one static Intent and one static Bundle shared by
 * all callers. getInstance resets both, setBundle adds entries to the shared Bundle and returns it
 * for goActivity or goActivityResult, and those calls create the Intent when it is missing and
 * clear it after each launch. getBundle reads the same shared Bundle rather than the extras of an
 * incoming Intent.
 */
package com.welvetra.mall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public class IntentUtil {
    private static  IntentUtil sIntentUtil=null;
    private static Intent mIntent = null;
    private static Bundle mBundle = null;

    /**
     * These constants serve as type samples: passing one to getBundle picks the String, int or
     * boolean branch.
     */
    public static final  String sBundleType_String="sBundleType_String";
    public static final  Integer sBundleType_Integer=0;
    public static final  Boolean sBundleType_Boolean=false;

    public static IntentUtil getInstance(){//单例模式


        if (sIntentUtil==null){
            sIntentUtil=new IntentUtil();

        }
        // Every call discards the Intent and Bundle built so far, so call getInstance before
        // setBundle, not between setBundle and the launch.
        mIntent = new Intent();
        mBundle = new Bundle();
        return sIntentUtil;
    }

    public static Bundle setBundle(String key, Object obj){
        if (mBundle==null){
            mBundle = new Bundle();
        }

        if (obj instanceof String){
            mBundle.putString(key, (String) obj);
        }else if (obj instanceof Integer){
            mBundle.putInt(key, (Integer) obj);

        }else if (obj instanceof Boolean){
            mBundle.putBoolean(key, (Boolean) obj);

        }else if (obj instanceof Serializable){//重要
            mBundle.putSerializable(key, (Serializable) obj);

        }else {
            // Any other type drops the whole shared Bundle, so this call returns null and later
            // entries start a new Bundle.
            mBundle=null;
        }

        return mBundle;
    }

    private static void initIntent(){//单例模式
        if (mIntent == null) {
            synchronized(IntentUtil.class) {
                mIntent = new Intent();
            }
        }
    }

    /**
     *接收intent传递过来值小的封装
     */
    public Object getBundle(String key,Object obj){
        if (obj instanceof String){
            return mBundle.getString(key);

        }else if (obj instanceof Integer){
            // getInt and getBoolean return 0 and false when the key is absent.
            return mBundle.getInt(key);

        }else if (obj instanceof Boolean){
            return mBundle.getBoolean(key);

        }else if (obj instanceof Serializable){
            return mBundle.getSerializable(key);
        }else {
            return null;
        }
    }

    /**
     * 启动新的Activity 跳转路由
     * 多个参数进行跳转
     */
    public static void goActivity(Context mContext, Class<?> cls,Bundle bundle,boolean isFinish){
        initIntent();
        mIntent.setClass(mContext, cls);
        if (bundle != null) {
            mIntent.putExtras(bundle);
        }
        mContext.startActivity(mIntent);
        // Finishing needs the context to be an Activity, since it is cast.
        if (isFinish == true) {
            ((Activity) mContext).finish();
        }
        // Cleared so the next launch starts from a fresh Intent without this launch's extras.
        mIntent=null;
    }
    /**
     *启动新Activity不需要参数
     */
    public static void goActivity(Context mContext, Class<?> cls){
        goActivity(mContext,cls,null,false);
    }


    /**
     *启动新Activity
     *
     * 请求要传递值的返回
     */
    public static void goActivityResult(Activity currActivity, Class<?> cls, Bundle bundle,int requestCode){
        initIntent();
        mIntent.setClass(currActivity, cls);
        if (bundle != null) {mIntent.putExtras(bundle);}
        currActivity.startActivityForResult(mIntent, requestCode);
        mIntent=null;
    }


    /**
     *启动新Activity不需要参数  请求要传递值的返回
     */
    public static void goActivityResult(Activity currActivity, Class<?> cls,int requestCode){
        goActivityResult(currActivity,cls,null,requestCode);
    }

    /**
     * 设置返回结果并关闭当前Activity
     */
    public void setResult(Activity currActivity,  Bundle resultBundle) {

        initIntent();
        if (resultBundle != null) {mIntent.putExtras(resultBundle);}
        // The result code is always RESULT_OK; this method cannot report cancellation.
        currActivity.setResult(Activity.RESULT_OK, mIntent);//设置返回值
        currActivity.finish();
        mIntent=null;
    }

    /**
     * 接收String键值对
     */
    public String getIntentString(Activity mainActivity,String str){
        // Reads the activity's own launching Intent, not the shared one.
        Intent intent = mainActivity.getIntent();
        return intent.getStringExtra(str);
    }

    public void onDestroy(){
        if (mIntent != null) {
            mIntent=null;
        }
        if (mBundle != null) {
            mBundle=null;
        }
    }
}
