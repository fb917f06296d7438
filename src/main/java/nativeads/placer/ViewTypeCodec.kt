/*
 * Packs two renderer types into one four-digit view type: encode(3, 5) gives "13" + "15" = 1315.
 */
package nativeads.placer

import kotlin.math.abs

object ViewTypeCodec {

    private fun toTwoDigits(number: Int): String = (number + 10).toString()

    fun encode(rendererType1: Int, rendererType2: Int): Int {
        return (toTwoDigits(rendererType1) + toTwoDigits(rendererType2)).toInt()
    }

    fun isFourDigit(viewType: Int): Boolean {
        return abs(viewType).toString().length == 4
    }

    /**
     * Reverses encode, so 1315 gives (3, 5); the pair survives the round trip only for types 0
     * through 89.
     */
    fun decode(viewType: Int): Pair<Int, Int> {
        val rendererType1 = viewType.toString().substring(0, 2).toInt() - 10
        val rendererType2 = viewType.toString().substring(2, 4).toInt() - 10

        return rendererType1 to rendererType2
    }
}
