/*
 * Shows a long toast whose text depends on the current interstitial action type. Six action types
 * have a message, and the two sharing types use the same string. Any other type reaches the empty
 * branch and shows nothing.
 */
package ads.interstitial

import android.app.Activity
import android.widget.Toast
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import com.americasbestpics.R

class InterstitialToastPresenter {
    /**
     * The activity is the toast's context. Toast must be created on a thread with a Looper, which
     * is normally the main thread.
     */
    fun showToast(activity: Activity, currentActionType: InterstitialActionType) {
        when (currentActionType) {
            // Each branch builds and shows its toast at once, and no reference to it is kept.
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
                Toast.makeText(
                    activity,
                    R.string.feed_interstitial_in_save_toast,
                    Toast.LENGTH_LONG
                ).show()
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
            // Uses the same string as AfterSharing, so the user sees the same text before and
            // after sharing.
            InterstitialActionType.BeforeSharing -> {
                Toast.makeText(
                    activity,
                    R.string.feed_interstitial_on_sharing_toast,
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {}
        }
    }
}
