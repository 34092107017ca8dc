package com.welvetra.mall.bean;

import java.io.Serializable;

/**
 * Common base of the app's own beans. It adds nothing but Serializable, so a subclass can be put
 * into an Intent as long as its own fields are serializable too.
 */
public class Base implements Serializable {
}
