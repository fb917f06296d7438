/*
 * Decides whether the notifications-frequency onboarding should run. It is enabled only while no
 * frequency has been saved in Prefs. In addition, either the push-request experiment must be on,
 * or the SdkUtil.ge13Tiramisu check must pass while notification permission is not granted.
 */
package mobi.garlavel.onboarding.notifications.criterions

import android.content.Context
import app.util2.PermissionUtils
import co.`milavia`.bricks.utils.SdkUtil
import dagger.Lazy
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import javax.inject.Inject

class NotificationsFrequencyFeatureCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val prefsLazy: Lazy<Prefs>,
    private val context: Context
) : Criterion {

    fun isFeatureEnabled(): Boolean {
        return shouldShowPushRequest() && !isFrequencyChosen()

    }

    private fun shouldShowPushRequest() : Boolean {
        val isAndroid13Plus: Boolean = SdkUtil.ge13Tiramisu()
        // Example: with the experiment off and isAndroid13Plus false, both branches are false, so
        // isFeatureEnabled returns false whatever the permission state is.
        return appExperimentsHelper.androidPushRequestExperiment.getAndroidPushRequestIsEnabled() ||
                (isAndroid13Plus && !isFrequencyChosen() && !PermissionUtils.hasNotificationPermission(context))
    }

    private fun isFrequencyChosen(): Boolean =
        prefsLazy.get().getBoolean("PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN", false)
}
