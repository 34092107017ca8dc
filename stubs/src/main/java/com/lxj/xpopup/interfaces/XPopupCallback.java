// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.interfaces;

/**
 * Told of a popup's life: created once, before and after each show, on dismiss, and on the back
 * key (return true to keep the popup open).
 */
public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    boolean onBackPressed();
}
