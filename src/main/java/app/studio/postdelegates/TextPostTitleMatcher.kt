/*
 * Matches adapter items to the title delegate by type alone, ignoring the position argument.
 */
package app.studio.postdelegates

import links.AdapterItem
import app.studio.postitems.TitleItem

object TextPostTitleMatcher : (AdapterItem, Int) -> Boolean {
    override fun invoke(
        p1: AdapterItem,
        p2: Int
    ): Boolean {
        return p1 is TitleItem
    }
}
