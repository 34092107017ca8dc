// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), written from this app's calls.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * The cookies in memory; iterating may remove.
 */
public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, each replacing a kept one of the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);
}
