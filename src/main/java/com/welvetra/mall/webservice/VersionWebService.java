/*
 * Exposes one call, GetLastVersionNew, which takes no arguments and returns the Call<JsonBase>
 * from getRequest with that operation name. The constructor hands the superclass the simple class
 * name.
 */
package com.welvetra.mall.webservice;

import com.welvetra.mall.bean.JsonBase;

import retrofit2.Call;

/**
 * 获取版本信息WebService实现类
 */

public class VersionWebService extends BaseRequest {
    private final static String GetLastVersionNew = "GetLastVersionNew";
    private static final String GetLastVersion = "GetLastVersion";

    public VersionWebService() {
        super(VersionWebService.class.getSimpleName());
    }

    /**
     * 获取版本信息
     */
    public Call<JsonBase> GetLastVersionNew() {
        return getRequest(GetLastVersionNew);
    }
}
