// Stand-in for the JPush client (cn.jpush.android.api), written from this app's calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * A notification look built from a layout and the ids of its icon, title and text views; the
 * stand-in shows no notifications, so it only takes them.
 */
public class CustomPushNotificationBuilder extends BasicPushNotificationBuilder {

    public CustomPushNotificationBuilder(Context context, int layoutId, int iconViewId, int titleViewId, int textViewId) {
    }
}
