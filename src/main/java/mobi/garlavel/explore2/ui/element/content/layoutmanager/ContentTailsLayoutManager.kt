/*
 * Lays out a vertical three-column grid where each tile spans 1x1 except the tiles isBigTile
 * picks, which span 2x2, with the sizes handed to the base manager through a span lookup.
 */
package mobi.garlavel.explore2.ui.element.content.layoutmanager

import co.`milavia`.bricks.layoutmanager.SpannedGridLayoutManager
import geometry.Size2

internal class ContentTailsLayoutManager : SpannedGridLayoutManager(
    SpannedGridLayoutManager.Orientation.VERTICAL,
    3
) {
    init {
        spanSizeLookup = TileSpanLookup(::spanSizeFor)
    }

    private class TileSpanLookup(spanSize: (position: Int) -> Size2) :
        SpannedGridLayoutManager.SpanSizeLookup(spanSize)

    companion object {
        private fun Int.isEven(): Boolean = this % 2 == 0

        // In every block of 9 tiles one tile is 2x2; its slot alternates between even and odd blocks
        fun isBigTile(position: Int): Boolean {
            // Block and slot both count from position + 1. Position 4 gives block 0 and slot 5, so
            // it is big; position 12 gives block 1 and slot 4, so it is big too.
            val block = (position + 1) / 9
            return when {
                block.isEven() -> ((position + 1) % 9) == 5
                else -> ((position + 1) % 9) == 4
            }
        }

        private fun spanSizeFor(position: Int): Size2 = when {
            isBigTile(position) -> Size2(2, 2)
            else -> Size2(1, 1)
        }
    }
}
