/*
 * Collects the actions the achievement popups can trigger. These are closing the host fragment,
 * opening the email verification or phone settings screen, and recording that a popup was shown.
 */
package mobi.garlavel.achievements.popups.achievement

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.achievements.model.PopUpShownViewModel
import mobi.garlavel.achievements.popups.AchievementsPopupController
import mobi.garlavel.app.Navigator

class AchievementsPopupInteractions @Inject constructor(
    private val fragment: Fragment,
    private val activity: Activity,
    private val achievementsPopupController: AchievementsPopupController,
    private val popupViewModel: PopUpShownViewModel
) {
    /**
     * Does nothing when the fragment is not a DialogFragment.
     */
    fun dismiss() {
        (fragment as? DialogFragment)?.dismiss()
    }

    fun goToEmailVerification() {
        // Passes the fixed string "achievement" to Navigator along with the activity.
        activity.startActivity(
            Navigator.navigateToEmailVerification(
                activity,
                "achievement"
            )
        )
    }

    fun gotoPhoneVerification() {
        activity.startActivity(
            Navigator.navigateToPhoneSettings(
                activity,
            )
        )
    }

    /**
     * Records the shown achievement for the user first, then tells the popup controller the user
     * dismissed it.
     */
    fun shown(achievementId: String, userId: String) {
        popupViewModel.userAchievementShown(achievementId, userId, achievementId)
        achievementsPopupController.onPopupDismissedByUser()
    }
}
