/*
 * Shows a full-screen, non-cancellable dialog for inviting a list of phone contacts, and leaves
 * all view behaviour to an injected presenter. createFragment stores the contacts in a
 * fragment-argument bundle under the presenter's key. onViewCreated hands that bundle and the
 * inflated view to the presenter through attach, and onDestroyView calls detach. show does nothing
 * if a fragment with the same tag is already in the fragment manager.
 */
package mobi.garlavel.gallery.items.elements.invite.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.bundle.createBundle
import java.util.ArrayList
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.elements.invite.data.PhoneContact
import mobi.garlavel.util.kotlin.fragmentArgument

class InviteFriendsDialogFragment : DialogFragment() {

    @Inject
    lateinit var inviteFriendsDialogPresenter: InviteFriendsDialogPresenter

    /**
     * Stored as a fragment argument, so it is kept when the fragment is recreated; it must be set
     * through createFragment before the view is created.
     */
    private var payload: Bundle? by fragmentArgument("mobi.garlavel.gallery.items.elements.invite.dialog.InviteFriendsDialogFragment.PAYLOAD_KEY")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_GarlaVel_Dialog_Fullscreen_KeyboardSupport)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The back key and outside taps do not close the dialog, so it closes only through the
            // presenter's container-tap and send handlers.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.invite_friends_dialog_layout, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super releases the presenter's view subscriptions while the view still
        // exists.
        inviteFriendsDialogPresenter.detach()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment was built without createFragment and payload is null.
        val payloadNotNull = payload as Bundle
        inviteFriendsDialogPresenter.attach(view, payloadNotNull)
    }

    fun show(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG)
        if (fragment == null) {
            // showNow runs the transaction at once, so a second show call straight after finds the
            // tag and is skipped.
            this.showNow(fragmentManager, TAG)
        }
    }

    companion object {
        const val TAG = "mobi.garlavel.gallery.items.elements.invite.dialog.InviteFriendsDialogFragment.TAG"
        /**
         * An ArrayList is needed so the bundle can hold it as a parcelable list, which the
         * presenter reads back with getParcelableArrayList under PHONES_KEY.
         */
        fun createFragment(contacts: ArrayList<PhoneContact>): InviteFriendsDialogFragment {
            return InviteFriendsDialogFragment().apply {
                payload = createBundle {
                    set(InviteFriendsDialogPresenter.PHONES_KEY, contacts)
                }
            }
        }
    }
}
