package com.welvetra.mall.manager;

import com.welvetra.mall.MyAppApplication;
import com.welvetra.mall.greendao.DaoMaster;
import com.welvetra.mall.greendao.DaoSession;

/**
 * 数据库管理
 * Opens the app's database once, when first asked for, and hands out its one session. DevOpenHelper
 * drops and recreates all tables when the schema version rises.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "mall.db";

    private static GreenDaoManager sGreenDaoManager;

    private final DaoSession mDaoSession;

    /**
     * Needs MyAppApplication.onCreate to have set the application context.
     */
    private GreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyAppApplication.getAppContext(), DB_NAME);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        mDaoSession = daoMaster.newSession();
    }

    public static synchronized GreenDaoManager getInstance() {
        if (sGreenDaoManager == null) {
            sGreenDaoManager = new GreenDaoManager();
        }
        return sGreenDaoManager;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
