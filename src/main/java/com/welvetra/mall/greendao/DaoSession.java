/*
 * Groups the DAOs used over one unit of work, here only ProductsDao. Each session works on its own
 * copy of the DAO configuration, so its identity scope (the cache of loaded entities) belongs to
 * that session alone.
 */
package com.welvetra.mall.greendao;

import com.welvetra.mall.bean.Products;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig productsDaoConfig;

    private final ProductsDao productsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone gives this session a private identity scope. get returns null if ProductsDao
        // was never registered, and the clone call then throws NullPointerException.
        productsDaoConfig = daoConfigMap.get(ProductsDao.class).clone();
        productsDaoConfig.initIdentityScope(type);

        productsDao = new ProductsDao(productsDaoConfig, this);

        registerDao(Products.class, productsDao);


    }

    /**
     * Empties this session's entity cache, so later reads go back to the database.
     */
    public void clear() {
        productsDaoConfig.clearIdentityScope();

    }

    public ProductsDao getProductsDao() {
        return productsDao;
    }

}
