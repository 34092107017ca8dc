/*
 * Holds one process-wide Retrofit, built on the first getInstance call over an OkHttp client with
 * 50-second timeouts, the JSON-formatting logger and a cookie jar persisted in SharedPreferences.
 * getApi and getRetrofit hand out that Retrofit or its services and throw IllegalStateException
 * while it is unbuilt. A static flag records login state, and onCookieClear resets only that flag
 * without touching stored cookies.
 */
package com.welvetra.mall.manager;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.welvetra.mall.MyAppApplication;
import com.welvetra.mall.api.ApiConfig;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofit 管理类
 */
public class RetrofitManager {

    /**
     * 是否登录
     */
    public static boolean isLoginManager = false;

    /**
     * okhttp 构造器
     */
    private static OkHttpClient.Builder okHttpClientBuilder;

    /**
     * retrofit对象
     */
    private static Retrofit mRetrofit;

    /**
     * 本地持久化cookie
     */
    private static ClearableCookieJar cookieJar;

    private final static HashMap cookieStore = new HashMap();

    private static RetrofitManager sRetrofitManager;

    /**
     * Construction runs the static setup, so the first getInstance call does all the client and
     * Retrofit wiring.
     */
    private RetrofitManager() {
        init();
    }

    public static RetrofitManager getInstance() {
        if (sRetrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (sRetrofitManager == null) {
                    sRetrofitManager = new RetrofitManager();
                }
            }
        }
        return sRetrofitManager;
    }

    /**
     * Creates the cookie jar each time it runs but builds the client and Retrofit only while
     * mRetrofit is null.
     */
    private static void init() {

        // The jar must exist before okHttpClient() runs, because that method passes cookieJar to
        // the builder, and it needs the application context to reach SharedPreferences.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyAppApplication.getAppContext()));
        if (mRetrofit == null) {
            okHttpClient();
            HttpLoggingInterceptor loggingInterceptor =new HttpLoggingInterceptor();
            okHttpClientBuilder.addInterceptor(loggingInterceptor);
            // The jar is set again here, and since it is the same object the built client keeps
            // using the persistent jar.
            OkHttpClient client = okHttpClientBuilder.cookieJar(cookieJar).build();
            // Gson converts bodies, and relative API paths resolve against ApiConfig.getHost(),
            // which is read once when Retrofit is built.
            mRetrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .baseUrl(ApiConfig.getHost())
                    .build();

        }
    }

    /**
     * okhttp 配置
     */
    private static void okHttpClient() {
        // The guard reuses an existing builder so that its timeouts and interceptors are not added
        // a second time.
        if (okHttpClientBuilder == null) {
            okHttpClientBuilder = new OkHttpClient.Builder();
            // 50000 ms is 50 seconds, and callTimeout bounds the whole call while the connect and
            // write limits apply to their own phases; the read timeout keeps OkHttp's default.
            okHttpClientBuilder.callTimeout(50000, TimeUnit.MILLISECONDS)
                               .connectTimeout(50000, TimeUnit.MILLISECONDS)
                               .writeTimeout(50000, TimeUnit.MILLISECONDS)
                               .addInterceptor(OkHttpLogger.getInstance().interceptor())
                               .cookieJar(cookieJar);
        }
    }

    /**
     * 获取 Retrofit
     */
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            throw new IllegalStateException("Retrofit instance hasn't init!");
        }
        return mRetrofit;
    }

    /**
     * 获取对应的API服务
     */
    public <T> T getApi(Class<T> clz) {
        if (mRetrofit == null) {
            throw new IllegalStateException("Retrofit instance hasn't init!");
        }
        // create returns a proxy implementing the annotated interface, and each call returns a new
        // proxy that shares the same client.
        return mRetrofit.create(clz);
    }

    /**
     * Reports only the static flag, not whether any cookie is stored.
     */
    public static boolean isLogin() {
        return isLoginManager;
    }
    /**
     * Only the flag changes, and the cookies in cookieJar stay persisted.
     */
    public static void onCookieClear(){
        isLoginManager = false;
    }
}
