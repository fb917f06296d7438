/*
 * Decodes a BlurHash string into a bitmap of the requested size. decode reads the component
 * counts, the AC scale and every color from base-83 digits. composeBitmap then sums
 * cosine-weighted colors in linear light for each pixel and converts the result back to sRGB. The
 * cosine tables depend only on a dimension and its component count, so they are kept in one map
 * shared by all callers and guarded by its own lock; clearCache empties it.
 */
package mobi.garlavel.util

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.withSign

object BlurHashDecoder {

    private const val BASE83_CHARS =
        "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

    /**
     * Keyed by size and component count, for example "32_4". It grows with every distinct pair
     * until clearCache is called.
     */
    private val cosinesCache = HashMap<String, DoubleArray>()

    fun clearCache() {
        synchronized(cosinesCache) {
            cosinesCache.clear()
        }
    }

    fun decode(
        blurHash: String?,
        width: Int,
        height: Int,
        punch: Float = 1f,
        useCache: Boolean = true
    ): Bitmap? {
        // Six characters is the shortest valid form: one size digit, one AC scale digit and four
        // DC digits.
        if (blurHash == null || blurHash.length < 6) {
            return null
        }
        val sizeFlag = decode83(blurHash, 0, 1)
        // The first digit packs both counts. Value 21 gives 21 % 9 + 1 = 4 columns and 21 / 9 + 1
        // = 3 rows, so the string must be 4 + 2 * 12 = 28 characters long, or null is returned.
        val componentsX = sizeFlag % 9 + 1
        val componentsY = sizeFlag / 9 + 1
        if (blurHash.length != 4 + 2 * componentsX * componentsY) {
            return null
        }
        // Quantized AC maximum: digit 0 gives 1/166 and digit 82 gives 0.5. punch multiplies it
        // further for every AC color.
        val maxAc = (decode83(blurHash, 1, 2) + 1) / 166f
        val colors = Array(componentsX * componentsY) { index ->
            if (index == 0) {
                decodeDc(decode83(blurHash, 2, 6))
            } else {
                // Component index 1 starts at character 6, right after the four DC digits, and
                // each AC color takes two digits. Any character outside the alphabet makes
                // decode83 throw instead of returning null.
                val from = 4 + index * 2
                decodeAc(decode83(blurHash, from, from + 2), maxAc * punch)
            }
        }
        return composeBitmap(width, height, componentsX, componentsY, colors, useCache)
    }

    private fun decode83(text: String, from: Int, to: Int): Int {
        var result = 0
        for (i in from until to) {
            val index = BASE83_CHARS.indexOf(text[i])
            if (index == -1) {
                throw IllegalArgumentException("Invalid blur hash character ${text[i]}")
            }
            result = result * 83 + index
        }
        return result
    }

    /**
     * The 24-bit DC value holds red, green and blue bytes, each converted to linear light.
     */
    private fun decodeDc(value: Int): FloatArray = floatArrayOf(
        srgbToLinear(value shr 16),
        srgbToLinear((value shr 8) and 255),
        srgbToLinear(value and 255)
    )

    /**
     * The AC value is three base-19 digits. Each digit d becomes (d - 9) / 9 in the range -1..1,
     * is squared with its sign kept, then scaled. Example: 3429 = 9*361 + 9*19 + 9 gives 0 in
     * every channel.
     */
    private fun decodeAc(value: Int, maxAc: Float): FloatArray = floatArrayOf(
        signedPow2((value / (19 * 19) - 9) / 9f) * maxAc,
        signedPow2((value / 19 % 19 - 9) / 9f) * maxAc,
        signedPow2((value % 19 - 9) / 9f) * maxAc
    )

    private fun signedPow2(value: Float): Float = value.pow(2f).withSign(value)

    private fun srgbToLinear(colorEnc: Int): Float {
        val v = colorEnc / 255f
        return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
    }

    /**
     * Clamps to 0..1 first so summed colors stay within 0..255, then rounds by adding 0.5 before
     * truncating.
     */
    private fun linearToSrgb(value: Float): Int {
        val v = value.coerceIn(0f, 1f)
        return if (v <= 0.0031308f) {
            (v * 12.92f * 255f + 0.5f).toInt()
        } else {
            ((1.055f * v.pow(1 / 2.4f) - 0.055f) * 255 + 0.5f).toInt()
        }
    }

    private fun composeBitmap(
        width: Int,
        height: Int,
        componentsX: Int,
        componentsY: Int,
        colors: Array<FloatArray>,
        useCache: Boolean
    ): Bitmap {
        val pixels = IntArray(width * height)
        val cosinesX = getCosines(useCache, width, componentsX)
        val cosinesY = getCosines(useCache, height, componentsY)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var r = 0f
                var g = 0f
                var b = 0f
                for (j in 0 until componentsY) {
                    for (i in 0 until componentsX) {
                        // Both tables are laid out as position * components + component, so this
                        // product is cos(pi*x*i/width) * cos(pi*y*j/height).
                        val basis = (cosinesX[x * componentsX + i] * cosinesY[y * componentsY + j]).toFloat()
                        val color = colors[j * componentsX + i]
                        r += color[0] * basis
                        g += color[1] * basis
                        b += color[2] * basis
                    }
                }
                // Pixels are stored row-major, matching Bitmap.createBitmap with a stride equal to
                // width.
                pixels[x + width * y] = Color.rgb(linearToSrgb(r), linearToSrgb(g), linearToSrgb(b))
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Without the cache, a fresh table is computed on every call. With it, computing happens under
     * the lock, so concurrent decoders build each table once.
     */
    private fun getCosines(useCache: Boolean, size: Int, components: Int): DoubleArray {
        if (!useCache) {
            return computeCosines(size, components)
        }
        val key = "${size}_$components"
        return synchronized(cosinesCache) {
            cosinesCache.getOrPut(key) { computeCosines(size, components) }
        }
    }

    private fun computeCosines(size: Int, components: Int): DoubleArray = DoubleArray(size * components) { index ->
        val position = index / components
        val component = index % components
        cos(Math.PI * position * component / size)
    }
}
