/*
 * String helpers for URL scheme prefixes, www host prefixes, endpoints and file names; all prefix
 * checks are case-sensitive.
 */
package mobi.garlavel.messenger.ui.utils

import android.webkit.URLUtil
import kotlin.jvm.JvmStatic

object UrlUtils {
    @JvmStatic
    fun appendHttpsScheme(url: String): String {
        return if (!url.startsWith("https://")) {
            "https://${getUrlWithoutScheme(url)}"
        } else {
            url
        }
    }

    @JvmStatic
    fun getUrlWithoutScheme(url: String): String {
        return if (url.startsWith("http://")) {
            url.substring("http://".length)
        } else {
            if (url.startsWith("https://")) {
                return url.substring("https://".length)
            }
            return url
        }
    }

    @JvmStatic
    fun removeWWWPrefix(host: String): String {
        return if (host.startsWith("www.")) {
            host.substring("www.".length)
        } else {
            host
        }
    }

    @JvmStatic
    fun hasHttpScheme(url: String): Boolean {
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)
    }

    @JvmStatic
    fun makeEndpoint(url: String, port: Int): String {
        return "$url:$port/"
    }

    fun getLastPart(url: String): String {
        // With no slash, lastIndexOf gives -1, so the whole string is returned; a trailing slash
        // yields an empty string.
        return url.substring(url.lastIndexOf('/') + 1)
    }

    fun urlToFileName(url: String, defaultResult: String): String {
        // guessFileName gets no content disposition or MIME type, and a null or empty guess falls
        // back to defaultResult.
        val fileName = URLUtil.guessFileName(url, null, null)
        return if (fileName.isNullOrEmpty()) {
            defaultResult
        } else {
            fileName
        }
    }
}
