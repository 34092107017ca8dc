// Stand-in for XPopup's popup options (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The options XPopup.Builder sets on a popup.
 */
public class PopupInfo {
    public boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
}
