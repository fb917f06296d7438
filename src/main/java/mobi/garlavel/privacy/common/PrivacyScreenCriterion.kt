/*
 * Sorts the hosting activity into a "settings" or "main" screen type, with one instance per
 * activity scope.
 */
package mobi.garlavel.privacy.common

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.settings.SettingsActivity

@ActivityScope
class PrivacyScreenCriterion @Inject constructor(private val activity: Activity) : Criterion {

    fun isSettings() =
        activity is SettingsActivity || activity is ProfileSettingsActivity


    fun screenType() =
        when {
            // Both SettingsActivity and ProfileSettingsActivity give "settings"; any other
            // activity gives "main".
            isSettings() -> "settings"
            else -> "main"
        }

}
