/*
 * Database entry point for greenDAO at schema version 21, holding one DAO, ProductsDao.
 * Constructing a DaoMaster registers that DAO's configuration, and each newSession builds a
 * DaoSession that shares the same database and configuration map. OpenHelper creates the products
 * table when the database file is first made, while DevOpenHelper handles any version change by
 * dropping every table and creating it again, so stored rows are lost. newDevSession opens a
 * writable database through DevOpenHelper and returns a session using the Session identity scope.
 */
package com.welvetra.mall.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * AbstractDaoMaster
 * 建立DAO的主要类。它假定所有的DAOs使用相同的数据库连接。
 * 通常你只需要从greenDAO建立了OpenHelper子类一个实例化。
 * 当你用新的greenDAO版本更新项目，请确保为你的数据库模式更新数据库模式版本，因为每一个版本的结构都是不同的!
 * 如果您注意到新版本的模型创建，请确保更新此模式版本(这样使用该项目的过去版本的任何人都不需要更新整个数据库)。
 * 警告:在模式更改时请注意提供您自己的SQLiteOpenHelper实现，因为默认位置将删除所有现有数据!
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and DatabaseOpenHelper. Raising it makes existing databases
     * run onUpgrade, which DevOpenHelper answers by deleting all data.
     */
    public static final int SCHEMA_VERSION = 21;

    public static void createAllTables(Database db, boolean ifNotExists) {
        ProductsDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ProductsDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file and runs onCreate or onUpgrade first if the file is new or
        // its version differs.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration must happen here, because DaoSession looks up ProductsDao's configuration
        // in daoConfigMap.
        registerDaoClass(ProductsDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Drops and recreates all tables on upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {

            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");

            // ifExists=true stops the drop from failing when a table is absent. onCreate then
            // recreates the tables with ifNotExists=false on the now-empty schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
}
