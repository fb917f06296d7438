/*
 * Describes a view whose area, or one part of it, blocks side taps; the tag groups interceptors
 * for bulk removal, and heights and padding are in dp.
 */
package mobi.garlavel.gallery.sideTapController

import android.view.View

data class ClickInterceptor(
    val view: View?,
    val tag: String = "",
    val interceptArea: InterceptArea = InterceptArea.FULL,
    val interceptAreaHeightDp: Int = FULL_INTERCEPT_AREA_HEIGHT,
    val interceptAreaBottomPaddingDp: Int = 0
) {
    fun isBottomInterceptArea(): Boolean {
        return interceptArea == InterceptArea.BOTTOM_START_QUARTER
    }

    fun isTopInterceptArea(): Boolean {
        return interceptArea == InterceptArea.TOP_START_QUARTER ||
            interceptArea == InterceptArea.TOP_END_QUARTER
    }

    companion object {
        /**
         * Marks "no explicit height": the split line then falls at the middle of the view.
         */
        const val FULL_INTERCEPT_AREA_HEIGHT = -1
    }
}
