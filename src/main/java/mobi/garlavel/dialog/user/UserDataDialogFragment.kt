/*
 * Hosts the user-data dialog as a fullscreen DialogFragment that back presses and outside touches
 * cannot cancel by default. Injected presenters attach to the inflated view in onViewCreated and
 * detach in onDestroyView. A back-key release goes to the closing interactor, which decides how
 * the dialog closes. show() adds the fragment only when the manager holds none under TAG.
 */
package mobi.garlavel.dialog.user

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.dialog.user.model.UserDataDialogClosingInteractor

class UserDataDialogFragment : DialogFragment() {

    /**
     * As lateinit fields, all three must be injected before onViewCreated or onDestroyView run,
     * otherwise accessing them throws.
     */
    @Inject lateinit var userDataDialogButtonsPresenter: UserDataDialogButtonsPresenter
    @Inject lateinit var userDataDialogViewStatePresenter: UserDataDialogViewStatePresenter
    @Inject lateinit var userDataDialogClosingInteractor: UserDataDialogClosingInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_GarlaVel_Dialog_Fullscreen_KeyboardSupport
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Only the ACTION_UP half of a back press is handled, so one press calls dismissDialog
            // once. Returning true consumes it, while the DOWN event falls through as false.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    userDataDialogClosingInteractor.dismissDialog()
                    true
                } else false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.user_data_dialog_fragment_layout, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView releases the presenters' bindings while the views
        // they reference still exist.
        userDataDialogViewStatePresenter.detach()
        userDataDialogButtonsPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userDataDialogButtonsPresenter.attach(view)
        userDataDialogViewStatePresenter.attach(view)
    }

    fun show(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        // Checks the fragment manager rather than this instance, so repeated calls from any caller
        // never stack a second dialog with the same TAG.
        if (fragmentManager.findFragmentByTag(TAG) == null) show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "mobi.garlavel.dialog.user.UserDataDialogFragment.TAG"
    }
}
