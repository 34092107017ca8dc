/*
 * Callback reporting a boolean outcome and an error string to its implementer.
 */
package com.welvetra.mall.interfaces;

public interface ICheckPayPassword {
    public void doCheckPayPassword(boolean success, String error);
}
