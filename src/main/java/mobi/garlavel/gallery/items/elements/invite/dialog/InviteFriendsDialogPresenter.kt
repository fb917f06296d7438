/*
 * Runs the invite dialog's form. The send button stays enabled only while both name and message
 * are non-blank, and the keyboard opens when either field gains focus. The dialog moves to the
 * bottom while the keyboard is open. On send, the dialog is dismissed and the name, message and
 * contacts go to the view model. attachInternal registers every subscription through addDisposable
 * first and then prefills the fields and sets focus, so the text and focus streams see those
 * changes.
 */
package mobi.garlavel.gallery.items.elements.invite.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.gallery.items.elements.invite.data.InviteData
import mobi.garlavel.gallery.items.elements.invite.data.PhoneContact
import mobi.garlavel.social.auth.AuthSessionManager
import app.util6.observeKeyboard
import mobi.garlavel.view.EditTextEx

class InviteFriendsDialogPresenter @Inject constructor(
    private val viewModel: InviteFriendsViewModel,
    private val authSessionManager: AuthSessionManager,
    private val keyboardController: KeyboardController,
    fragment: Fragment
) : SimpleViewPresenter() {

    /**
     * The cast throws if the injected fragment is not a DialogFragment.
     */
    private val dialogFragment = fragment as DialogFragment

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // textChanges emits the current text on subscribe, so combineLatest produces a value at
        // once; for example, an empty name with the default message gives false and disables the
        // button.
        addDisposable(
            Observable.combineLatest(
                containerView!!.findViewById<EditTextEx>(R.id.etNameField).textChanges(),
                containerView!!.findViewById<EditTextEx>(R.id.etMessageField).textChanges(),
                BiFunction<CharSequence, CharSequence, Boolean> { name: CharSequence, message: CharSequence -> isFormFilled(name, message) })
                .subscribe { updateSendButton(this, it) })
        // distinctUntilChanged and the filter let through only changes to "some field focused".
        // debounce waits 500 ms for focus to settle, and observeOn moves the result back to the
        // main thread because debounce emits on a background scheduler.
        addDisposable(
            Observable.combineLatest(
                containerView!!.findViewById<EditTextEx>(R.id.etNameField).focusChanges(),
                containerView!!.findViewById<EditTextEx>(R.id.etMessageField).focusChanges(),
                BiFunction<Boolean, Boolean, Boolean> { nameFocus: Boolean, messageFocus: Boolean -> isAnyFocused(nameFocus, messageFocus) }
            ).distinctUntilChanged()
                .filter { it -> it == true }
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Skipped when the keyboard is already up, so moving between fields does not
                    // reopen it.
                    if (!keyboardController.isKeyboardOpened) {
                        keyboardController.showKeyboard(view)
                    }
                }
        )

        // Tapping the outer container closes the dialog; throttleFirst ignores repeat taps within
        // 500 ms.
        addDisposable(
            containerView!!.findViewById<View>(R.id.flDialogContainer).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe{ dialogFragment.dismissAllowingStateLoss() }
        )

        // Move the dialog to the bottom while the keyboard is open, center it otherwise
        addDisposable(
            keyboardController.observeKeyboard()
            .subscribe{ open ->
                (containerView!!.findViewById<LinearLayout>(R.id.llInviteDialogLayout).layoutParams as FrameLayout.LayoutParams)
                    .apply {
                        containerView!!.findViewById<LinearLayout>(R.id.llInviteDialogLayout).layoutParams = apply {
                            gravity = if (open) Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL else Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                        }
                    }
            })
        // Throws if the bundle lacks PHONES_KEY. The list is read once here and captured by the
        // send handler.
        val phones = args.getParcelableArrayList<PhoneContact>(PHONES_KEY)!!
        addDisposable(
            containerView!!.findViewById<View>(R.id.tvSendButton)
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe{
                // The field text is read in the same click callback, after the dismiss call.
                dialogFragment.dismissAllowingStateLoss()
                viewModel.sentInvite(InviteData(containerView!!.findViewById<EditTextEx>(R.id.etNameField).text.toString(),
                    containerView!!.findViewById<EditTextEx>(R.id.etMessageField).text.toString(),
                    phones)
                )
            })
        // The name is prefilled only for a logged-in user whose nick is non-null.
        if (authSessionManager.isUserLoggedIn) {
            val nameUser = authSessionManager.authSession.nick
            nameUser?.let {
                containerView!!.findViewById<EditTextEx>(R.id.etNameField).setText(it)
            }
        }
        // The message is always reset to the default text on attach.
        containerView!!.findViewById<EditTextEx>(R.id.etMessageField).setText(R.string.invite_friends_dialog_message_default)
        // Focus goes to the name field when it is empty and to the message field otherwise;
        // through the focus stream, this opens the keyboard after the debounce.
        if (containerView!!.findViewById<EditTextEx>(R.id.etNameField).text.isNullOrEmpty()) {
            containerView!!.findViewById<EditTextEx>(R.id.etNameField).requestFocus()
        } else {
            containerView!!.findViewById<EditTextEx>(R.id.etMessageField).requestFocus()
        }
    }

    private fun isFormFilled(name: CharSequence, message: CharSequence): Boolean{
        // isBlank treats whitespace-only text as empty, so a name of "  " keeps the button
        // disabled.
        return !name.isBlank() && !message.isBlank()
    }

    private fun updateSendButton(holder: NewBaseControllerViewHolder, b: Boolean){
        holder.containerView!!.findViewById<TextView>(R.id.tvSendButton).isEnabled = b
    }

    private fun isAnyFocused(name: Boolean, message: Boolean): Boolean{
        return name || message
    }

    companion object {
        const val PHONES_KEY: String = "mobi.garlavel.gallery.items.elements.invite.dialog.InviteFriendsDialogPresenter.PHONES_KEY"
    }
}
