/*
 * Reports whether the current activity is one of the two settings screens, as a flag and as a
 * "settings" or "main" label.
 */
package mobi.garlavel.privacy.ui

import android.app.Activity
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.settings.ProfileSettingsActivity
import mobi.garlavel.settings.SettingsActivity
import javax.inject.Inject

@ActivityScope
class CcpaScreenCriterion @Inject constructor(private val activity: Activity) : Criterion {
    val isSettings: Boolean
        get() = activity is SettingsActivity || activity is ProfileSettingsActivity

    /**
     * Any other activity, such as the main screen, yields "main".
     */
    fun screenType(): String = if (isSettings) "settings" else "main"
}
