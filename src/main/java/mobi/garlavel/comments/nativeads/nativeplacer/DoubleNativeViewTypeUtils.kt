/*
 * Packs two renderer types into one view type integer by joining their decimal digits.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import kotlin.math.absoluteValue

object DoubleNativeViewTypeUtils {

    /**
     * Each type is offset by 10, so 3 and 5 give "13"+"15", which is 1315.
     */
    fun encodeViewType(rendererType1: Int, rendererType2: Int): Int {
        return (encodeSegment(rendererType1) + encodeSegment(rendererType2)).toInt()
    }

    private fun encodeSegment(number: Int): String {
        return (number + 10).toString()
    }

    /**
     * Takes digits 0-1 and 2-3: 1315 becomes 13 and 15, and minus 10 gives 3 and 5.
     */
    fun decodeViewType(viewType: Int): Pair<Int, Int> {
        val rendererType1 = viewType.toString().substring(0, 2).toInt() - 10
        val rendererType2 = viewType.toString().substring(2, 4).toInt() - 10
        return rendererType1 to rendererType2
    }

    fun isItDoubleNativeViewType(viewType: Int): Boolean {
        // Any four-digit magnitude counts as a double type.
        return viewType.absoluteValue.toString().length == 4
    }
}
