package mobi.garlavel.util.cache

import android.text.TextUtils
import co.`milavia`.bricks.Assert
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

// Hex digits of each byte are appended without zero padding
private fun md5Hex(string: String) =
    try {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(string.toByteArray())
        md5.digest().joinToString("") { Integer.toHexString(it.toInt() and 0xff) }
    } catch (e: NoSuchAlgorithmException) {
        // When MD5 is unavailable, every call yields one fixed name.
        Assert.fail(e)
        Assert.fail("Can't generate md5 filename")
        "temp_file"
    }

/**
 * @param contentId id of content
 * @param url url to content
 */
fun getCacheFileName(contentId: String?, url: String?): String {
    Assert.assertTrue("contentId or url can't be empty", !TextUtils.isEmpty(contentId) && !TextUtils.isEmpty(url))
    // Id and url are joined without a separator, so pairs like "ab"+"c" and "a"+"bc" produce the
    // same name.
    return md5Hex(contentId + url)
}
