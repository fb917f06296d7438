/*
 * String helpers for URL schemes, path tails and file names.
 */
package app.util5

import android.webkit.URLUtil

object UrlUtils {

    @JvmStatic
    fun stripScheme(url: String): String {
        // Prefix checks are case-sensitive.
        if (url.startsWith("http://")) {
            return url.substring(7)
        } else if (url.startsWith("https://")) {
            return url.substring(8)
        }
        return url
    }

    fun ensureHttps(url: String): String {
        return if (!url.startsWith("https://")) {
            "https://" + stripScheme(url)
        } else {
            url
        }
    }

    fun lastPathSegment(url: String): String {
        // With no slash this gives the whole string (index -1 + 1 = 0), and a trailing slash gives
        // an empty string.
        return url.substring(url.lastIndexOf('/') + 1)
    }

    fun fileNameOr(url: String, defaultResult: String): String {
        return URLUtil.guessFileName(url, null, null).let {
            // Falls back when the guess is null or empty.
            if (it.isNullOrEmpty()) defaultResult else it
        }
    }
}
