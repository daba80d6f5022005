// Stand-in for PersistentCookieJar's SetCookieCache: cookies in memory, a new cookie replaces the one with the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[key(it)] = it }
    }

    /** Removes the cookies matching [predicate] and returns them. */
    fun removeIf(predicate: (Cookie) -> Boolean): List<Cookie> =
        cookies.values.filter(predicate).onEach { cookies.remove(key(it)) }

    override fun iterator(): Iterator<Cookie> = cookies.values.iterator()

    companion object {
        fun key(cookie: Cookie) = "${cookie.domain}|${cookie.path}|${cookie.name}"
    }
}
