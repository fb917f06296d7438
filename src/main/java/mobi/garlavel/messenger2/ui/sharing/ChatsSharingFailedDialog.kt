/*
 * Dialog that lists the chats a share could not be delivered to and asks whether to retry.
 * `newInstance` stores the names in the arguments, `onCreate` reads them back, and
 * `onCreateDialog` inflates the layout and fills it through `bindViews`. A "yes" click is reported
 * through `confirmRelay`; a "no" click dismisses the dialog.
 */
package mobi.garlavel.messenger2.ui.sharing

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.`milavia`.bricks.utils.bundle.createBundle
import com.americasbestpics.R
import io.reactivex.subjects.PublishSubject

internal class ChatsSharingFailedDialog : DialogFragment() {
    /**
     * This is a `PublishSubject`, so a subscriber sees only confirmations emitted after it
     * subscribes. Emitting here does not dismiss the dialog.
     */
    val confirmRelay: PublishSubject<Unit> = PublishSubject.create()

    private lateinit var names: List<String>

    /**
     * This must run after `onCreate` has set `names`, or the `lateinit` read throws. The names are
     * joined with ", " into the failure message.
     */
    fun bindViews(view: View) {
        view.findViewById<TextView>(com.appsflyer.R.id.message).text =
            getString(R.string.messenger_chat_sharing_popup_delivery_failed, names.joinToString(", "))
        view.findViewById<Button>(R.id.no).setOnClickListener { dismissOnNo(this@ChatsSharingFailedDialog, it) }
        view.findViewById<Button>(R.id.yes).setOnClickListener { confirm(this@ChatsSharingFailedDialog, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments or no array, the list is empty and the message shows no
        // names.
        names = arguments?.getStringArray(FAILED_NAMES)?.toList() ?: emptyList()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity(), com.appsflyer.R.style.ThemeOverlay_AppCompat_Dialog)
            .apply {
                val contentView: View = requireActivity().layoutInflater.inflate(R.layout.resend_meme_dialog, null)
                setView(contentView)
                bindViews(contentView)
            }.create()
    }

    private fun dismissOnNo(fragment: ChatsSharingFailedDialog, @Suppress("UNUSED_PARAMETER") view: View) {
        // `dismissAllowingStateLoss` does not throw if the click arrives after the host's state
        // was saved.
        fragment.dismissAllowingStateLoss()
    }

    private fun confirm(fragment: ChatsSharingFailedDialog, @Suppress("UNUSED_PARAMETER") view: View) {
        fragment.confirmRelay.onNext(Unit)
    }

    companion object {
        private const val FAILED_NAMES = "FAILED_NAMES"

        fun newInstance(failedNames: List<String>): ChatsSharingFailedDialog {
            val dialog = ChatsSharingFailedDialog()
            dialog.arguments = createBundle {
                // The names go in as a `String` array, which matches the `getStringArray` read in
                // `onCreate`.
                withSerializable(FAILED_NAMES, failedNames.toTypedArray())
            }
            return dialog
        }
    }
}
