/*
 * Sets a view's background from the item's marker type; PlainBackgroundItem wins over
 * GradientBackgroundItem, and other items get resource 0.
 */
package feed.decoration

import android.view.View
import app.resources2.ColorRes
import links.AdapterItem

fun View.applyBackground(item: AdapterItem) {
    setBackgroundResource(
        when (item) {
            is PlainBackgroundItem -> ColorRes.plainItemBackground
            is GradientBackgroundItem -> ColorRes.gradientItemBackground
            else -> 0
        }
    )
}
