/*
 * Converts strings with a repeating-key XOR over char codes, with Base64 wrapping around it.
 * Encoding XORs first and then Base64-encodes the string's bytes. Decoding Base64-decodes to a
 * UTF-8 string and then XORs with the same key.
 */
package mobi.garlavel.ads.antifraud

import android.util.Base64

object XORUtil {

    private fun String.toCharCodes() = toCharArray().map { it.toInt() }

    private fun String.encodeToBase64(): String =
        Base64.encodeToString(toByteArray(), Base64.DEFAULT)

    // XORs every char with the key, repeating the key as often as needed.
    infix fun String.xor(that: String): String {
        var keyIndex = 0
        return toCharCodes().map { v ->
            if (keyIndex >= that.length) {
                keyIndex = 0
            }
            val result = v xor that[keyIndex].toInt()
            keyIndex++
            result
        }.joinToString("", transform = { it.toChar().toString() })
    }

    /**
     * Reverses encodeXorStringsBase64 when given the same key.
     */
    fun decodeXorStringsBase64(data: String, key: String): String =
        String(Base64.decode(data, Base64.DEFAULT), Charsets.UTF_8) xor key

    fun encodeXorStringsBase64(data: String, key: String): String = data.xor(key).encodeToBase64()

}
