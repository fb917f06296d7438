/*
 * Shows a one-time explanatory dialog for subscriber-only publishing. The caller sets
 * isForSubscribersOnly first. The preference flag then records that the dialog was shown, so later
 * calls skip it.
 */
package mobi.garlavel.studio.publish

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.config.ConfigProvider

@Singleton
class PublishController
@Inject constructor(private val prefs: Prefs) {
    // This is singleton state, so a value set for one publish stays until it is changed.
    var isForSubscribersOnly: Boolean = false

    fun showSubscribersOnlyDialogIfNeeded(fragmentActivity: FragmentActivity) {
        if (!isForSubscribersOnly) {
            return
        }

        val showDialog = prefs.getBoolean("key.subs.only.first.time", false)

        if (!showDialog) {
            val ft = fragmentActivity.supportFragmentManager.beginTransaction()
            val dialog = PublishActivity.PublishForSubsOnlyDialog()
            dialog.setInstanceParams(fragmentActivity,
                    R.string.studio_evranor_for_subs_only_dialog_title,
                    ConfigProvider.getCurrentConfig().resources.studioPublishForSubsOnlyDialogTextResId,
                    R.string.general_got_it,
                    0)
            dialog.show(ft, PublishController::class.java.simpleName + "dialog")
            // The flag is written right after show is queued, so a second call in the same session
            // also skips the dialog.
            prefs.putBoolean("key.subs.only.first.time", true)
        }
    }
}
