/*
 * Shows or hides a comment separator view and gives visible separators a blue-tinted separator
 * drawable, optionally with a fixed top margin.
 */
package app.comments.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import xd.lazyNone
import app.files.DrawableUtils
import app.resources.ResourceManager
import mobi.garlavel.core.resources.ResourcesProvider
import com.americasbestpics.R

public class SeparatorBinder (
        private val resourceManager: ResourceManager,
        private val resourcesProvider: ResourcesProvider
    ) {

    /**
     * The !! requires the resource manager's separatorBitmap to be non-null when this drawable is
     * built, and the tint uses R.color.blue.
     */
    private val separatorDrawable: Drawable by lazyNone {
        DrawableUtils.tint(resourceManager.drawables.separatorBitmap!!, resourcesProvider.getColor(R.color.blue))
    }

    public fun showSeparator(separatorView: View, needSeparate: Boolean, needFade: Boolean, isTopMarginOverride: Boolean = false) {
        separatorView.visibility = if (needSeparate) View.VISIBLE else View.GONE
        // A hidden separator keeps its old background and layout params.
        if (!needSeparate) {
            return
        }
        separatorView.background = separatorDrawable
        if (isTopMarginOverride) {
            val layoutParams = separatorView.layoutParams
            // Only RelativeLayout parameters get the margin; other layouts are left alone, and
            // assigning layoutParams back makes the view apply the new margin.
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.topMargin = separatorView.context.resources
                        .getDimension(R.dimen.layout_spacing_18).toInt()
                separatorView.layoutParams = layoutParams
            }
        }
    }
}
