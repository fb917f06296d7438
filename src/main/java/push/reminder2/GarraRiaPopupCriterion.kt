/*
 * Exposes the push reminder popup settings from the experiment params. The popup is allowed only
 * when the experiment's reminder flag is on and the notification permission is missing.
 */
package push.reminder2

import android.content.Context
import app.experiments3.Experiments2
import javax.inject.Provider
import app.settings.experiments.GarraRiaExperiment
import app.util2.PermissionUtils
import app.util2.VersionUtils

class GarraRiaPopupCriterion(
    private val appExperimentsHelper: Experiments2,
    private val context: Provider<Context>
) {

    /**
     * Read once at construction, so later experiment changes are not seen by this instance.
     */
    private val params: GarraRiaExperiment = appExperimentsHelper.pushesReminderPopupExperiment

    // True when the notification permission exists on this version and has not been granted.
    private val isPushDisabled: Boolean
        get() = if (VersionUtils.isTiramisuOrLater()) {
            !PermissionUtils.hasNotificationPermission(
                context.get()
            )
        } else {
            false
        }

    val minSessions: Long
        get() = params.minimumSessions

    val minDaysBetween: Long
        get() = params.runDelayDays

    val isPopupAllowed: Boolean
        get() = params.isReminderEnabled() && isPushDisabled
}
