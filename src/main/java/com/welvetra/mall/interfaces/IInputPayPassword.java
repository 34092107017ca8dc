/*
 * Callback that hands one password string to its implementer per call.
 */
package com.welvetra.mall.interfaces;

public interface IInputPayPassword {
    public void doInputPayPassword(String password);
}
