/*
 * Builds cache file names from a 32-character MD5 hex digest of a string, using "temp_file" for
 * empty input or when MD5 is unavailable; buildCacheFileName hashes contentId plus url through
 * Md5FileNameCache.
 */
package app.cache

import app.assertion.Assert
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun String.toCacheFileName(): String {
    if (isEmpty()) {
        return "temp_file"
    }

    return try {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(toByteArray())
        val md5bytes = md5.digest()
        // Masking with 0xFF turns negative bytes into values from 0 to 255, so each byte gives
        // exactly two lowercase hex digits.
        md5bytes.joinToString("") { "%02x".format(0xFF and it.toInt()) }
    } catch (e: NoSuchAlgorithmException) {
        Assert.fail("Can't generate md5 filename for $this", e)
        "temp_file"
    }
}

fun buildCacheFileName(contentId: String?, url: String?): String {
    Assert.check(
        "contentId or url can't be empty",
        !contentId.isNullOrEmpty() && !url.isNullOrEmpty()
    )
    val key: String = contentId + url
    return Md5FileNameCache[key] ?: key.toCacheFileName()
}
