/*
 * Styles the sharing button from an experiment flag: when it is enabled the label is shown with
 * the arrow icon, otherwise the plain sharing icon is used.
 */
package mobi.garlavel.gallery

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class SharingButtonController @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {

    fun handleSharingButtonType(sharingIcon: ImageView, sharingText: TextView) {
        val isFacebookLikeSharingButtonEnabled: Boolean = appExperimentsHelper.facebookLikeSharingButton.isFacebookLikeSharingButtonEnabled()

        // Label visibility follows the same flag, so it stays in step with the icon chosen below.
        ViewUtils.setViewsVisibility(isFacebookLikeSharingButtonEnabled, sharingText)
        if (isFacebookLikeSharingButtonEnabled) {
            sharingIcon.setImageDrawable(ContextCompat.getDrawable(sharingIcon.context, R.drawable.ic_arrow_white))
        } else {
            sharingIcon.setImageDrawable(ContextCompat.getDrawable(sharingIcon.context, R.drawable.sharing))
        }
    }
}
