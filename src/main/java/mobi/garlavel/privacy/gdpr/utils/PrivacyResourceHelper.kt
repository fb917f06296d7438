/*
 * Supplies drawables, pixel sizes and colors from the Activity for privacy screens, with one
 * instance per fragment scope. Each value is loaded on first read and cached afterward.
 */
package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity
import androidx.core.content.ContextCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class PrivacyResourceHelper @Inject constructor(activity: Activity) {

    /**
     * The !! operator throws if the drawable resource cannot be loaded.
     */
    val positiveDrawable by lazy { ContextCompat.getDrawable(activity, R.drawable.ic_positive_bullet)!! }
    val negativeDrawable by lazy { ContextCompat.getDrawable(activity, R.drawable.ic_negative_bullet)!! }
    /**
     * getDimensionPixelSize rounds to whole pixels.
     */
    val margin14Px by lazy { activity.resources.getDimensionPixelSize(R.dimen.dp_14) }
    val margin26Px by lazy { activity.resources.getDimensionPixelSize(R.dimen.dp_26) }
    val gapPx by lazy { activity.resources.getDimensionPixelSize(R.dimen.dp_8) }
    val radiusPx by lazy { activity.resources.getDimensionPixelSize(R.dimen.dp_3) }

    /**
     * Activity.getColor(int) requires API level 23 or higher.
     */
    val colorBlue by lazy { activity.getColor(R.color.blue) }
    val colorYellow by lazy { activity.getColor(R.color.yellow) }
    val colorWhite60 by lazy { activity.getColor(R.color.white_alpha60) }
}
