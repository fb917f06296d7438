/*
 * Produces the SHA-256 hex string of text or bytes by delegating to HashUtils. The declared
 * exceptions let Java callers catch encoding and algorithm failures.
 */
package mobi.garlavel.util

import app.util6.HashUtils
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException

object MessageDigestUtils {

    @JvmStatic
    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun sha256(text: String): String = HashUtils.sha256HexUtf8(text)

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun sha256(bytes: ByteArray): String = HashUtils.sha256Hex(bytes)
}
