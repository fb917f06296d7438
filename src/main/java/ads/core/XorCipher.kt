/*
 * XORs text with a repeating key, either as characters or as bytes, after optional Base64
 * decoding.
 */
package ads.core

import android.util.Base64

import kotlin.experimental.xor
import kotlin.text.Charsets

object XorCipher {

    fun decodeBase64Xor(data: String, key: String): String {
        val decodedBytes = Base64.decode(data, Base64.DEFAULT)
        val decodedString = String(decodedBytes, Charsets.UTF_8)

        return decodedString.xorWithKey(key)
    }

    /**
     * The key index wraps back to 0, so key "ab" on a five-character message uses a, b, a, b, a;
     * an empty key makes that[0] throw.
     */
    fun String.xorWithKey(that: String): String {
        var msgIndex = 0

        return this.map { charReceived ->

            if (msgIndex >= that.length) {
                msgIndex = 0
            }

            charReceived.code.xor(that[msgIndex++].code).toChar()

        }.joinToString("")
    }

    fun ByteArray.xorBytesWithKey(key: String): String {
        val keyLength = key.length

        val resultByteArray = ByteArray(this.size)
        for (i in this.indices) {
            // toByte keeps only the low 8 bits of each key character; an empty key makes i %
            // keyLength throw ArithmeticException.
            val keyByte = key[i % keyLength].code.toByte()
            val byteToDecrypt = this[i]

            val decryptedByte = keyByte xor byteToDecrypt

            resultByteArray[i] = decryptedByte
        }

        return String(resultByteArray, Charsets.UTF_8)
    }
}
