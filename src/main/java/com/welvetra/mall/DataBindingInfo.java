/*
 * Empty class with only a public no-argument constructor.
 */
package com.welvetra.mall;

public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
