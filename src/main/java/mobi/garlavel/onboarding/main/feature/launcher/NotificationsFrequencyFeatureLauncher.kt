/*
 * Shows the notifications-frequency screen in the activity's fragment frame when its criterion
 * allows it. launch checks the criterion first, then looks up a fragment by tag and returns false
 * if one is present. Otherwise it replaces whatever occupies R.id.fragmentFrame and returns true.
 */
package mobi.garlavel.onboarding.main.feature.launcher

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.onboarding.notifications.criterions.NotificationsFrequencyFeatureCriterion
import mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment
import javax.inject.Inject

@ActivityScope
class NotificationsFrequencyFeatureLauncher @Inject constructor(
    private val featureCriterion: NotificationsFrequencyFeatureCriterion,
    private val activity: FragmentActivity
) {

    fun launch(): Boolean {
        if (!featureCriterion.isFeatureEnabled()) {
            return false
        }

        val isAlreadyPresent = fragmentManager
                .findFragmentByTag("NotificationPermissionRequestFragment") != null

        if (isAlreadyPresent) {
            return false
        }
        fragmentManager.commit {
            replace<NotificationsFrequencyFragment>(R.id.fragmentFrame)
        }

        return true
    }

    /**
     * This is a getter rather than a stored value, so it reads the injected activity's support
     * fragment manager again on each use.
     */
    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager
}
