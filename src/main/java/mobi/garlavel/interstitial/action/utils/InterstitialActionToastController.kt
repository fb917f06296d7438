/*
 * Shows a long toast whose string resource is chosen by the action type that triggered the
 * interstitial. Each of the six types other than None has a branch, and AfterSharing and
 * BeforeSharing use the same sharing text. None falls to the else branch and shows nothing. The
 * Activity passed in is the toast's context.
 */
package mobi.garlavel.interstitial.action.utils

import android.app.Activity
import android.widget.Toast
import mobi.garlavel.R
import mobi.garlavel.interstitial.action.model.InterstitialActionType

class InterstitialActionToastController {

    /**
     * Call from a thread with a Looper, normally the main thread, since Android toasts need one to
     * show.
     */
    fun showToast(activity: Activity, currentActionType: InterstitialActionType) {
        when (currentActionType) {
            InterstitialActionType.Feed -> {
                Toast.makeText(
                    activity,
                    R.string.feed_interstitial_in_depth_toast,
                    Toast.LENGTH_LONG
                ).show()
            }
            InterstitialActionType.Republishing -> {
                Toast.makeText(
                    activity,
                    R.string.feed_interstitial_in_repubs_toast,
                    Toast.LENGTH_LONG
                ).show()
            }
            InterstitialActionType.Save -> {
                Toast.makeText(activity, R.string.feed_interstitial_in_save_toast, Toast.LENGTH_LONG)
                    .show()
            }
            InterstitialActionType.AppLeft -> {
                Toast.makeText(
                    activity,
                    R.string.feed_interstitial_on_app_left_toast,
                    Toast.LENGTH_LONG
                ).show()
            }
            InterstitialActionType.AfterSharing -> {
                Toast.makeText(
                    activity,
                    R.string.feed_interstitial_on_sharing_toast,
                    Toast.LENGTH_LONG
                ).show()
            }
            // Uses the same string as AfterSharing, so both sharing cases show identical text.
            InterstitialActionType.BeforeSharing -> {
                Toast.makeText(
                    activity,
                    R.string.feed_interstitial_on_sharing_toast,
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> Unit
        }
    }
}
