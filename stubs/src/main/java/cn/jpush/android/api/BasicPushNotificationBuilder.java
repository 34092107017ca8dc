// Stand-in for the JPush client (cn.jpush.android.api), written from this app's calls.
package cn.jpush.android.api;

public class BasicPushNotificationBuilder {
    public String developerArg0;
}
