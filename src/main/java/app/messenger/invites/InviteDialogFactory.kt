/*
 * Builds an AlertDialog from the invite_dialog layout and styles its window as a full-width,
 * backgroundless banner placed at the top of the screen, offset down by the action bar height. The
 * inviter's nick is shown in bold, and the chat title is shown beneath it. Each of the four click
 * targets first asks the notification animator to hide the window's decor view. Only when that
 * animation ends does it push Unit into the matching relay, so subscribers react after the banner
 * is gone. createDialog does the window setup, then binds text and buttons, and returns the dialog
 * without showing it.
 */
package app.messenger.invites

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.americasbestpics.R
import mobi.garlavel.notifications.NotificationAnimator
import relay.SubjectRelay
import spans.TextSpanBuilder

class InviteDialogFactory(
    private val activity: Activity,
    private val innerNotificationController: NotificationAnimator,
) {
    /**
     * Pixel offset used as the window's y position, so the banner starts this far below the top
     * edge.
     */
    private val actionBarHeight: Int = activity.resources.getDimensionPixelSize(R.dimen.actionBarHeight)
    /**
     * Applied as equal padding on all four sides of the decor view, which insets the layout from
     * the screen edges.
     */
    private val notificationPadding: Int = activity.resources.getDimensionPixelSize(R.dimen.notificationPadding)

    // Runs the action once the notification hide animation has finished.
    private fun dismissThen(decor: View, action: () -> Unit) {
        innerNotificationController.hide(decor, ActionAnimatorListener(action))
    }

    private fun bindButtons(
        dialog: View,
        decor: View,
        closeSubject: SubjectRelay<Unit>,
        acceptSubject: SubjectRelay<Unit>,
        rejectSubject: SubjectRelay<Unit>,
        openChatSubject: SubjectRelay<Unit>,
    ) {
        dialog.findViewById<View>(R.id.btnAcceptInvite).setOnClickListener { dismissThen(decor) { acceptSubject.accept(Unit) } }
        dialog.findViewById<View>(R.id.btnRejectInvite).setOnClickListener { dismissThen(decor) { rejectSubject.accept(Unit) } }
        dialog.findViewById<View>(R.id.ivClose).setOnClickListener { dismissThen(decor) { closeSubject.accept(Unit) } }
        // A tap on the root view, outside the three buttons, counts as opening the chat.
        dialog.setOnClickListener { dismissThen(decor) { openChatSubject.accept(Unit) } }
    }

    private fun bindInviteText(dialog: View, title: String, inviterNick: String) {
        val innerTitle = dialog.findViewById<TextView>(R.id.tvInviteText)
        val titleString = activity.getString(R.string.messenger_admin_message_invite_you, inviterNick)
        // The bold range is the first inviterNick.length characters of the formatted string. For
        // nick "ann" that is characters 0 to 3, which matches the nick only when the string
        // resource puts it first.
        TextSpanBuilder.create(innerTitle, titleString).setSpan(Typeface.BOLD, 0, inviterNick.length).apply()

        dialog.findViewById<TextView>(R.id.tvChatTitle).text = title
    }

    fun createDialog(
        title: String,
        inviterNick: String,
        closeSubject: SubjectRelay<Unit>,
        acceptSubject: SubjectRelay<Unit>,
        rejectSubject: SubjectRelay<Unit>,
        openChatSubject: SubjectRelay<Unit>,
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        val dialog = activity.layoutInflater.inflate(R.layout.invite_dialog, null)
        builder.setView(dialog)
        val alertDialog = builder.create()

        val alertWindow = alertDialog.window
        // If the window is null, decorView stays null, and the non-null assertion in the
        // bindButtons call throws.
        val decorView = alertWindow?.let {
            it.decorView.apply {
                // Clearing the background leaves only the inflated layout visible around the
                // padding.
                background = null
                val padding = notificationPadding
                setPadding(padding, padding, padding, padding)
            }.also { _ ->
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                it.attributes.apply {
                    // With TOP gravity, y is measured from the top edge, so the banner sits
                    // actionBarHeight pixels below it.
                    gravity = Gravity.LEFT or Gravity.TOP
                    y = actionBarHeight
                }
            }
        }
        alertDialog.setCanceledOnTouchOutside(false)
        // Neither outside touches nor the back key cancel the dialog, so it is left through the
        // bound click handlers.
        alertDialog.setCancelable(false)
        bindInviteText(dialog, title, inviterNick)
        // The decor view is what the hide animation runs on before each relay fires.
        bindButtons(dialog, decorView!!, closeSubject, acceptSubject, rejectSubject, openChatSubject)
        return alertDialog
    }

    private class ActionAnimatorListener(private val action: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action.invoke()
        }
    }
}
