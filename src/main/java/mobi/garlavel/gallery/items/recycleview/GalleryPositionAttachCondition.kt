/*
 * Tells whether an adapter position lies within offsetLimit pages of the central page, inclusive
 * at both ends.
 */
package mobi.garlavel.gallery.items.recycleview

class GalleryPositionAttachCondition(private val offsetLimit: Int) {

    fun isPositionValidToBind(currentPosition: Int, centralPosition: Int): Boolean = when (centralPosition) {
        // -1: no central position yet, any position may be bound
        -1 -> true
        else -> {
            // For example, with offsetLimit 2 and central 5, positions 3 to 7 pass and 8 fails.
            val minPosition = centralPosition - offsetLimit
            val maxPosition = centralPosition + offsetLimit
            (minPosition..maxPosition).let { range ->
                (range.first > currentPosition || currentPosition > range.last).not()
            }
        }
    }
}
