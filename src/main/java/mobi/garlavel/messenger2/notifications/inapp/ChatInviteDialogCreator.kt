/*
 * Builds an in-app chat invite prompt as an AlertDialog pinned below the action bar, showing the
 * inviter's nick in bold and the chat title. createDialog inflates the layout, restyles the dialog
 * window, fills in the text, then wires four click targets. Each click first runs the exit
 * animation on the window's decor view and only then emits Unit on the matching subject the caller
 * supplied. The dialog is returned without being shown.
 */
package mobi.garlavel.messenger2.notifications.inapp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tuyenmonkey.textdecorator.TextDecorator
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.notifications.InnerNotificationController

@ActivityScope
class ChatInviteDialogCreator @Inject constructor(
    private val activity: Activity,
    private val innerNotificationController: InnerNotificationController,
) {
    /**
     * Both sizes are read once, in pixels, when the creator is constructed; they set the window's
     * top offset and the padding on all four sides.
     */
    private val actionBarHeight: Int = activity.resources.getDimensionPixelSize(R.dimen.actionBarHeight)
    private val notificationPadding: Int = activity.resources.getDimensionPixelSize(R.dimen.notificationPadding)

    /**
     * Defers the action until the listener passed to animateOut gets onAnimationEnd, so
     * subscribers hear of a click only after the exit animation.
     */
    private fun animateOutThen(decorView: View, action: () -> Unit) {
        innerNotificationController.animateOut(decorView, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                action()
            }
        })
    }

    private fun bindClickListeners(
        dialogView: View, decorView: View,
        closeSubject: PublishSubject<Unit>,
        acceptSubject: PublishSubject<Unit>,
        rejectSubject: PublishSubject<Unit>,
        openChatSubject: PublishSubject<Unit>,
    ) {
        dialogView.findViewById<View>(R.id.btnAcceptInvite)
            .setOnClickListener { onAcceptClicked(decorView, acceptSubject, it) }

        dialogView.findViewById<View>(R.id.btnRejectInvite)
            .setOnClickListener { onRejectClicked(decorView, rejectSubject, it) }

        dialogView.findViewById<View>(R.id.ivClose)
            .setOnClickListener { onCloseClicked(decorView, closeSubject, it) }

        // Clicks on the dialog body outside the three buttons open the chat; the buttons' own
        // listeners take their clicks.
        dialogView.setOnClickListener { onOpenChatClicked(decorView, openChatSubject, it) }
    }

    private fun onAcceptClicked(decorView: View, acceptSubject: PublishSubject<Unit>, view: View) {
        animateOutThen(decorView) { acceptSubject.onNext(Unit) }
    }

    private fun onRejectClicked(decorView: View, rejectSubject: PublishSubject<Unit>, view: View) {
        animateOutThen(decorView) { rejectSubject.onNext(Unit) }
    }

    private fun onCloseClicked(decorView: View, closeSubject: PublishSubject<Unit>, view: View) {
        animateOutThen(decorView) { closeSubject.onNext(Unit) }
    }

    private fun onOpenChatClicked(decorView: View, openChatSubject: PublishSubject<Unit>, view: View) {
        animateOutThen(decorView) { openChatSubject.onNext(Unit) }
    }

    private fun bindInviteText(dialogView: View, title: String, inviterNick: String) {
        // The nick fills the placeholder in the format string resource.
        val inviteMessage = activity.getString(R.string.messenger_admin_message_invite_you, inviterNick)
        val tvInviteText = dialogView.findViewById<TextView>(R.id.tvInviteText)

        // Bolds characters 0 until inviterNick.length, so for nick "ann" the first three
        // characters become bold; that is the nick only when the resource puts the placeholder
        // first.
        TextDecorator
            .decorate(tvInviteText, inviteMessage)
            .setTextStyle(Typeface.BOLD, 0, inviterNick.length)
            .build()

        val tvChatTitle = dialogView.findViewById<TextView>(R.id.tvChatTitle)
        tvChatTitle.text = title
    }

    /**
     * Each subject receives Unit once per click, after the exit animation, and the caller must
     * call show on the result.
     */
    fun createDialog(
        title: String,
        inviterNick: String,
        closeSubject: PublishSubject<Unit>,
        acceptSubject: PublishSubject<Unit>,
        rejectSubject: PublishSubject<Unit>,
        openChatSubject: PublishSubject<Unit>,
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.invite_dialog, null)

        builder.setView(dialogView)
        val dialog = builder.create()
        // If the dialog has no window, decorView stays null and the non-null assertion below
        // throws.
        val decorView = dialog.window?.let { window ->
            window.decorView.apply {
                // Clearing the background removes the default dialog frame, leaving only the
                // inflated layout inside the padding.
                this.background = null
                this.setPadding(notificationPadding, notificationPadding, notificationPadding, notificationPadding)
            }
                .also {
                    // Full width, with the height following the content.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    window.attributes.apply {
                        // Anchored top-left and moved down by the action bar height, so the prompt
                        // sits just beneath it.
                        gravity = Gravity.LEFT or Gravity.TOP
                        this.y = actionBarHeight
                    }
                }
        }

        // Neither outside touches nor the back key cancel the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        bindInviteText(dialogView, title, inviterNick)
        bindClickListeners(
            dialogView,
            decorView!!,
            closeSubject,
            acceptSubject,
            rejectSubject,
            openChatSubject
        )
        return dialog
    }
}
