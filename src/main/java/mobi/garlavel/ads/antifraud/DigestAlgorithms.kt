/*
 * Hashes a string's default-charset bytes with MD5 and returns the digest as lowercase hex.
 */
package mobi.garlavel.ads.antifraud

import java.math.BigInteger
import java.security.MessageDigest
import javax.inject.Inject

class DigestAlgorithms @Inject constructor() {
    fun encryptWithMD5HashAlgorithm(stringForEncryption: String): String {
        val md5Digest = MessageDigest.getInstance("MD5")
        md5Digest.reset()
        md5Digest.update(stringForEncryption.toByteArray())
        // Signum 1 keeps the value non-negative, and padding restores the leading zeros that
        // BigInteger.toString drops.
        val digestForString = BigInteger(1, md5Digest.digest()).toString(16).padStart(32, '0')
        return digestForString
    }
}
