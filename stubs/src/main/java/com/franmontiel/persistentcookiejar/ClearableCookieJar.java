// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), written from this app's calls.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * The cookie jar type the app keeps; it only hands it to OkHttp.
 */
public interface ClearableCookieJar extends CookieJar {
}
