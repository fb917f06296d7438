/*
 * Shows an alert telling the user the account does not exist, with "not now" and "sure" buttons.
 * The result goes out through a relay. A positive click emits one value and completes it. A
 * negative click terminates it with an error. The auth type is read from the arguments in
 * onCreate.
 */
package mobi.garlavel.social.auth.login.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import auth.type.AuthType
import com.americasbestpics.R
import relay.SubjectRelay
import rx.ext.lock

class NotRegisteredDialog : DialogFragment() {

    private var authSystem: AuthType? = null
    private val resultSubject = SubjectRelay.create<Any>()

    private val clickListener = DialogInterface.OnClickListener { dialog, which -> onDialogButtonClicked(dialog, which) }

    private fun onDialogButtonClicked(dialog: DialogInterface, which: Int) {
        // Buttons other than positive and negative match no branch and emit nothing.
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                dismissAllowingStateLoss()
                // Emits a single value and completes, so a subscriber sees exactly one success.
                resultSubject.accept(lock)
                resultSubject.onComplete()
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                dismissAllowingStateLoss()
                // A refusal ends the stream with an error instead of a value.
                resultSubject.onError(IllegalStateException("Register rejected"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When arguments are present, the value under the key is cast to a non-null AuthType.
        arguments?.let {
            authSystem = (it.getSerializable(BUNDLE_EXTRA_AUTH_TYPE) as AuthType)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alert = AlertDialog.Builder(activity)
            .setNegativeButton(R.string.general_not_now, clickListener)
            .setPositiveButton(R.string.general_sure, clickListener)
            .setMessage(R.string.sign_in_account_isnt_exists_alert_android)
            .create()

        // Back press or an outside touch closes the dialog without calling the click listener, so
        // the relay then gets no event.
        alert.setCancelable(true)
        alert.setCanceledOnTouchOutside(true)
        return alert
    }

    companion object {
        private const val BUNDLE_EXTRA_AUTH_TYPE = "mobi.garlavel.social.auth.login.dialog.NotRegisteredDialog.ARG_AUTH_TYPE"
    }
}
