/*
 * Holds this package's custom JPush message permission name as a string constant.
 */
package com.welvetra.mall;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.welvetra.mall.permission.JPUSH_MESSAGE";
    }
}
