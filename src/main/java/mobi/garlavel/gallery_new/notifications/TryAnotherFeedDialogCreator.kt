/*
 * Builds a full-width dialog near the top of the window from the try_another_feed_dialog layout
 * and fills in its title, text and button label. Each button first runs the inner notification
 * controller's animate-out on the dialog's decor view. Only when that animation ends does it emit
 * Unit on the caller's open-feed or close subject. The dialog is returned unshown, and nothing
 * here dismisses it. The caller shows it and subscribes to the subjects, and cancelling by touch
 * outside or back sets off neither subject.
 */
package mobi.garlavel.gallery_new.notifications

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.notifications.InnerNotificationController

@ActivityScope
class TryAnotherFeedDialogCreator
@Inject constructor(
    private val activity: Activity,
    private val innerNotificationController: InnerNotificationController
) {

    // Vertical pixel offset, so the dialog sits one action-bar height below the top of the window.
    private val topOffset =
        activity.resources.getDimensionPixelSize(R.dimen.actionBarHeight)

    // Applied on all four sides of the decor view to inset the dialog from the screen edges.
    private val padding =
        activity.resources.getDimensionPixelSize(R.dimen.notificationPadding)

    // The action runs from onAnimationEnd, so the caller's subject hears nothing until the
    // out-animation has finished.
    private fun animateOutWithEndAction(decorView: View, action: () -> Unit) {
        innerNotificationController.animateOut(decorView, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                action()
            }
        })
    }

    // Both buttons animate out the same decor view. They differ only in which subject the end
    // action emits to.
    private fun bindButtons(dialogView: View, decorView: View, closeSubject: PublishSubject<Unit>, openFeedSubject: PublishSubject<Unit>) {
        dialogView.findViewById<Button>(R.id.btnShow).setOnClickListener {
            animateOutWithEndAction(decorView, OpenFeedAction(openFeedSubject))
        }
        dialogView.findViewById<ImageButton>(R.id.ivClose).setOnClickListener {
            animateOutWithEndAction(decorView, CloseFeedAction(closeSubject))
        }
    }

    private fun fillDialogTexts(dialogView: View, title: String, text: String, btnText: String) {
        dialogView.findViewById<TextView>(R.id.tvDialogTitle).setText(title)
        dialogView.findViewById<TextView>(R.id.tvDialogText).setText(text)
        dialogView.findViewById<Button>(R.id.btnShow).setText(btnText)
    }

    fun createDialog(
            title: String,
            text: String,
            btnText: String,
            closeSubject: PublishSubject<Unit>,
            openFeedSubject: PublishSubject<Unit>): AlertDialog {

        // Null parent, because the view is placed into the dialog later through setView.
        val dialogView = activity.layoutInflater.inflate(R.layout.try_another_feed_dialog, null)
        return AlertDialog.Builder(activity).apply {
            setView(dialogView)
        }.create().apply {
            // Set inside the window block so bindButtons animates the same decor view that is
            // styled here.
            var decorView: View? = null
            window?.let {
                decorView = it.decorView
                it.decorView.apply {
                    // Clearing the decor background leaves only the inflated layout and the
                    // padding visible.
                    background = null
                    setPadding(padding, padding, padding, padding)
                }
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.attributes.apply {
                    // With top-left gravity, y is measured from the top edge, so y = topOffset
                    // places the MATCH_PARENT-width dialog just below that offset.
                    gravity = Gravity.TOP or Gravity.LEFT
                    y = topOffset
                }
            }

            // Cancelling this way goes through no button, so it runs no animate-out and emits to
            // no subject.
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            fillDialogTexts(dialogView, title, text, btnText)
            bindButtons(dialogView, decorView!!, closeSubject, openFeedSubject)
        }
    }

    // Same body as CloseFeedAction, and which subject receives Unit depends only on the one
    // bindButtons passes in.
    private class OpenFeedAction(private val subject: PublishSubject<Unit>): () -> Unit {
        override fun invoke() {
            subject.onNext(Unit)
        }
    }

    // Emits to the close subject passed in by bindButtons for the close button.
    private class CloseFeedAction(private val subject: PublishSubject<Unit>): () -> Unit {
        override fun invoke() {
            subject.onNext(Unit)
        }
    }
}
