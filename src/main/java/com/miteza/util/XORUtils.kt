package com.miteza.util

import android.util.Base64
import kotlin.experimental.xor

/**
 * XOR with a key repeated over the input. XOR with the same key is its own inverse, so one routine
 * serves both directions.
 */
object XORUtils {

    // Convert characters to their char codes
    private fun String.toCharCodes(): List<Int> = map { it.code }

    // Convert char codes back to a string
    private fun List<Int>.charCodesToString(): String = joinToString("", transform = { it.toChar().toString() })

    // Encode string to Base64
    private fun toBase64(input: String): String    = Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

    // XOR operation on two strings
    infix fun String.xor(that: String): String {
        // The key wraps around: for 5 input chars and key "ab", the key chars used are a, b, a, b,
        // a. The XOR works on UTF-16 codes, e.g. 'A' (65) xor 'k' (107) is 42. An empty key
        // throws.
        var keyPos = 0
        return this.toCharCodes()
            .map { inputCharCode ->
                if (keyPos >= that.length) {
                    keyPos = 0
                }
                val xorValue = inputCharCode xor that[keyPos++].code
                xorValue
            }
            .charCodesToString()
    }

    infix fun ByteArray.xor(key: String): String {
        val keyLen = key.length
        val result = ByteArray(this.size)

        for (i in this.indices) {
            // Only the low 8 bits of each key char are used. An empty key makes i % keyLen divide
            // by zero.
            result[i] = (this[i] xor key[i % keyLen].code.toByte())
        }

        return String(result)
    }

    fun decodeXorStringsBase64(data: String, key: String): String {
        // Decode the data as Base64
        val decodedBytes = Base64.decode(data, Base64.DEFAULT)
        // The bytes are decoded with the platform charset, UTF-8 on Android, which matches the
        // UTF-8 encoding in toBase64.
        val decodedString = String(decodedBytes)

        // Apply XOR cipher with the key (using the custom String.xor function)
        val xoredText = decodedString xor key

        return xoredText
    }

    fun encodeXorStringsBase64(data: String, key: String): String {
        val xored = data xor key
        return toBase64(xored)
    }
}
