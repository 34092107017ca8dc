/*
 * Binding variable ids for this module; only _all, with id 0, is defined.
 */
package com.welvetra.mall;

public class BR {
  public static final int _all = 0;
}
