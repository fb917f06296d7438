/*
 * Shows the phone-confirmation step of the profile wizard. After inflation it binds views with
 * ButterKnife, then in onViewCreated attaches the confirm and error view controllers, passing its
 * arguments, which WizardMessengerRegistrationNavigator fills with the phone number. onDestroyView
 * detaches both controllers before unbinding, undoing that setup. The view model comes from the
 * host activity's ViewModelProvider, so it is the same MessengerRegistrationViewModel that
 * WizardPhoneFragment gets in that activity.
 */
package mobi.garlavel.profile.wizard.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.Unbinder

import javax.inject.Inject

import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.registration.confirm.ConfirmErrorViewController
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmPhoneViewController
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel
import mobi.garlavel.util.applyTopInset

class WizardConfirmScreenFragment : ToolbarFragment(), ViewModelContainer<MessengerRegistrationViewModel> {

    companion object {
        const val TAG = "WizardConfirmScreenFragment"
    }

    @Inject
    lateinit var mMessengerConfirmViewController: MessengerConfirmPhoneViewController
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var keyboardController: KeyboardController
    @Inject
    lateinit var mErrorViewController: ConfirmErrorViewController

    private var unbinder: Unbinder? = null

    /**
     * Scoped to the activity, not the fragment, so state survives moving between the phone and
     * confirm screens; activity!! throws if this runs while the fragment is detached.
     */
    override fun getViewModel(): MessengerRegistrationViewModel =
        ViewModelProvider(activity!!, mViewModelFactory)[MessengerRegistrationViewModel::class.java]

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // Hides the soft keyboard whenever the screen stops being shown.
        if (!visible) {
            keyboardController.hideKeyboard(view)
        }
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder =
        super.getToolbarConfig()
            .setState(ToolbarState.BACK)
            .setTitle(getString(R.string.messenger_confirm_toolbar_title))
            .setIconRes(R.drawable.arrow_back)

    /**
     * Always claims back presses for this screen.
     */
    override fun canHandleBackPress(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_wizard_phone_confirm, container, false).also {
            unbinder = ButterKnife.bind(this, it)
        }

    override fun onDestroyView() {
        // Controllers are detached in the reverse of their attach order, and both before the
        // ButterKnife bindings are released.
        mErrorViewController.detach()
        mMessengerConfirmViewController.detach()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyTopInset(true)
        // arguments may be null if the fragment was created without a bundle; the controller
        // receives it as is.
        mMessengerConfirmViewController.attach(this, arguments)
        mErrorViewController.attach(this)
        // Asks for a new insets pass once setup is done, since insets may have been dispatched
        // before this view was attached.
        view.requestApplyInsets()
    }
}
