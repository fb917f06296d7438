/*
 * Picks the sharing icon drawable from the night-mode setting and two experiment checks. The
 * sharing label is shown only in dark theme.
 */
package app.gallery2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.config2.ProjectModules
import app.feed.criteria.VerticalFeedCriterion
import app.gallery.checks.VerticalFeedExperiments
import app.ui.ViewUtils
import com.americasbestpics.R

class SharingIconUpdater(
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments
) {

    fun updateSharingIcon(sharingIcon: ImageView, sharingText: TextView) {
        val isDarkTheme = ProjectModules.platformModule.isNightModeEnabled

        ViewUtils.setViewsVisible(isDarkTheme, sharingText)
        // Dark theme: the vertical feed criterion picks ic_arrow_white_nd, otherwise
        // ic_arrow_white. Light theme: eligibility for the new horizontal design picks
        // ic_arrow_white_nd, otherwise sharing. For example, light theme and not eligible gives
        // sharing.
        if (isDarkTheme && verticalFeedCriterion.isSatisfied()) {
            sharingIcon.setImageDrawable(ContextCompat.getDrawable(sharingIcon.context, R.drawable.ic_arrow_white_nd))
        } else if (isDarkTheme) {
            sharingIcon.setImageDrawable(ContextCompat.getDrawable(sharingIcon.context, R.drawable.ic_arrow_white))
        } else {
            if (horizontalFeedNewDesignCriterion.isEligible()) {
                sharingIcon.setImageDrawable(ContextCompat.getDrawable(sharingIcon.context, R.drawable.ic_arrow_white_nd))
            } else {
                sharingIcon.setImageDrawable(ContextCompat.getDrawable(sharingIcon.context, R.drawable.sharing))
            }
        }
    }
}
