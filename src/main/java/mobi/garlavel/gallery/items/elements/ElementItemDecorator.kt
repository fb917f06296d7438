/*
 * Sets top and bottom padding on a feed element's root view and keeps its left and right padding.
 * Both values depend on whether the vertical feed is enabled. The criterion is read on every
 * decorate call, so a change takes effect the next time a view is decorated.
 */
package mobi.garlavel.gallery.items.elements

import android.app.Activity
import android.content.Context
import android.view.View
import co.`milavia`.bricks.extras.utils.DisplayUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

class ElementItemDecorator @Inject constructor(activity: Activity, private val verticalFeedCriterion: VerticalFeedCriterion) {

    /**
     * Read once at construction, already in pixels, and used as bottom padding when the vertical
     * feed is off.
     */
    private val actionBarHeight = activity.resources.getDimensionPixelSize(R.dimen.actionBarHeight)

    fun decorate(rootView: View) = with(rootView) {
        setPadding(paddingLeft, getTopPadding(context), paddingRight, getBottomPadding(context))
    }

    /**
     * Vertical feed gets 12 converted from dp to pixels; otherwise the action bar height is used.
     */
    private fun getBottomPadding(context: Context): Int {
        return if (verticalFeedCriterion.isVerticalFeedEnabled) DisplayUtils.dpToPx(
            context,
            DEFAULT_VERTICAL_PADDING_VERTICAL_FEED
        ) else actionBarHeight
    }

    /**
     * Vertical feed gets 12 converted from dp to pixels; otherwise 0 is applied directly as
     * pixels, with no conversion.
     */
    private fun getTopPadding(context: Context) = if (verticalFeedCriterion.isVerticalFeedEnabled) {
        DisplayUtils.dpToPx(
            context, DEFAULT_VERTICAL_PADDING_VERTICAL_FEED
        )
    } else {
        DEFAULT_TOP_PADDING_HORIZONTAL_FEED
    }

    private companion object {
        /**
         * Default feed padding for new vertical feed.
         */
        @Deprecated(
            "to phase out as vertical feed v1 is going to support all features soon. Thus this constant is not needed" +
                    " and doesn't have a single specific meaning"
        )
        const val DEFAULT_VERTICAL_PADDING_VERTICAL_FEED = 12
        /**
         * Default feed top padding for old horizontal feed.
         */
        @Deprecated(
            "to phase out as vertical feed v1 is going to support all features soon. Thus this constant is not needed" +
                    " and doesn't have a single specific meaning"
        )
        const val DEFAULT_TOP_PADDING_HORIZONTAL_FEED = 0
    }
}
