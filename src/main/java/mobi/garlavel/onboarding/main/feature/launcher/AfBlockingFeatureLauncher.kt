/*
 * Decides whether to show a blocking dialog for the current activity, and shows it when every
 * check passes. The checks run in order: an experiment flag, a first-launch check, a stored
 * boolean that must still be false, and a lookup by tag for a dialog already added. The dialog is
 * added and true is returned only when all of them pass, so the caller can tell whether it was
 * shown.
 */
package mobi.garlavel.onboarding.main.feature.launcher

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.add
import androidx.fragment.app.commit
import mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment
import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider
import javax.inject.Inject

@ActivityScope
class AfBlockingFeatureLauncher @Inject constructor(
    private val experimentManager: AfStatusBlockingExperimentManager,
    private val tutorialProvider: TutorialFirstLaunchProvider,
    private val prefs: Prefs,
    private val activity: FragmentActivity
) {

    fun startAfBlockingScreenIfNeed(): Boolean {

        if(!experimentManager.isAfStatusBlockingEnabled){
            return false
        }

        if(!tutorialProvider.isFirstLaunch){
            return false
        }

        if (prefs.getBoolean("pref.appflyer.stat.sent", false)) {
            return false
        }

        val fragmentManager: FragmentManager = activity.supportFragmentManager
        // The tag looked up here is the same one passed to add, so once the commit has run, a
        // later call finds the dialog and returns false instead of adding a second one.
        val existingFragment = fragmentManager.findFragmentByTag("AfBlockingDialogFragment")
        if(existingFragment != null){
            return false
        }

        fragmentManager.commit {
            add<AfBlockingDialogFragment>("AfBlockingDialogFragment")
        }

        return true
    }
}
