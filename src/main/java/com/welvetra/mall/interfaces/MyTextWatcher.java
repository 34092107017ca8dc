/*
 * Base TextWatcher that leaves the before-change and on-change hooks empty and passes
 * afterTextChanged to a subclass hook that may throw.
 */
package com.welvetra.mall.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class MyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An Exception from the subclass is printed and dropped here rather than propagated to
        // whatever dispatched the text change.
        try {
            onAfterTextChanged(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 替换afterTextChanged(Editable s)，处理了异常
     */
    public abstract void onAfterTextChanged(Editable s) throws Exception;
}
