// Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
