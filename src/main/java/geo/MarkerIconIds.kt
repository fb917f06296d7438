/*
 * Maps a string id to a drawable resource id from one of three fixed lists of 12, 16 and 20
 * entries. An id always gets the same icon because the choice depends only on its hashCode.
 */
package geo

import kotlin.math.abs

object MarkerIconIds {
    // Drawable resource ids
    private val primaryIconIds: List<Int> = listOf(
        2131231489, 2131231493, 2131231494, 2131231495,
        2131231496, 2131231497, 2131231498, 2131231499,
        2131231500, 2131231490, 2131231491, 2131231492
    )

    private val secondaryIconIds: List<Int> = listOf(
        2131231678, 2131231686, 2131231687, 2131231688,
        2131231689, 2131231690, 2131231691, 2131231692,
        2131231693, 2131231679, 2131231680, 2131231681,
        2131231682, 2131231683, 2131231684, 2131231685
    )

    private val tertiaryIconIds: List<Int> = listOf(
        2131231814, 2131231825, 2131231827, 2131231828,
        2131231829, 2131231830, 2131231831, 2131231832,
        2131231833, 2131231815, 2131231816, 2131231817,
        2131231818, 2131231819, 2131231820, 2131231821,
        2131231822, 2131231823, 2131231824, 2131231826
    )

    /**
     * The remainder lies between -(size - 1) and size - 1, so abs makes it a valid index. Taking
     * the remainder first also avoids abs(Int.MIN_VALUE), which stays negative. Example: a
     * hashCode of -7 with 12 entries gives -7 % 12 = -7, so index 7.
     */
    fun primaryIconId(id: String): Int {
        return primaryIconIds[abs(id.hashCode() % primaryIconIds.size)]
    }

    fun secondaryIconId(id: String): Int {
        return secondaryIconIds[abs(id.hashCode() % secondaryIconIds.size)]
    }

    fun tertiaryIconId(id: String): Int {
        return tertiaryIconIds[abs(id.hashCode() % tertiaryIconIds.size)]
    }
}
