// Stand-in for the XPopup library (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {

    /**
     * Collects the options for one popup and hands them to it; the caller then calls show().
     */
    public static class Builder {
        private final Context context;
        private boolean autoOpenSoftInput = false;
        private XPopupCallback xPopupCallback;

        public Builder(Context context) {
            this.context = context;
        }

        /** true opens the soft keyboard for the popup's input field when it shows. */
        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput != null && autoOpenSoftInput;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback xPopupCallback) {
            this.xPopupCallback = xPopupCallback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            popupView.popupInfo.xPopupCallback = xPopupCallback;
            return popupView;
        }

        /** Full-screen viewer: shows srcView's picture at once, then what the loader loads for url. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, srcView, url, imageLoader));
        }
    }
}
