/*
 * Matches any ImageItem2 to the video delegate, regardless of position.
 */
package app.studio.postdelegates

import app.studio.postitems.ImageItem2
import links.AdapterItem

object VideoPostMatcher : (AdapterItem, Int) -> Boolean {
    override fun invoke(
        p1: AdapterItem,
        p2: Int
    ): Boolean {
        return p1 is ImageItem2
    }
}
