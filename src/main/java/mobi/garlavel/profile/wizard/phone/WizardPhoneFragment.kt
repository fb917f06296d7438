/*
 * Shows the phone-entry step of the profile wizard. Setup in onViewCreated attaches the
 * registration and error view controllers and registers a keyboard listener. That listener hides
 * the tutorial view while the keyboard is open and shows it again when the keyboard closes.
 * onDestroyView removes the listener, detaches the controllers, drops the tutorial reference and
 * unbinds. As on the confirm screen, the view model is taken from the activity, so both steps
 * share one MessengerRegistrationViewModel.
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
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewController
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel
import mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController

class WizardPhoneFragment : ToolbarFragment(), ViewModelContainer<MessengerRegistrationViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var keyboardController: KeyboardController
    @Inject
    lateinit var messengerRegistrationViewController: MessengerRegistrationViewController
    @Inject
    lateinit var phoneErrorViewController: PhoneErrorViewController

    private var unbinder: Unbinder? = null
    /**
     * One instance is kept for the fragment's lifetime, so the same object given to addListener
     * can later be passed to removeListener.
     */
    private val keyboardListener = KeyboardListenerImpl()

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var tutorialView: View? = null

    override fun getViewModel(): MessengerRegistrationViewModel =
        ViewModelProvider(activity!!, viewModelFactory)[MessengerRegistrationViewModel::class.java]

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (!visible) {
            keyboardController.hideKeyboard(view)
        }
    }

    /**
     * Unlike the confirm screen, this uses ToolbarState.NONE with the title shown, rather than a
     * back-arrow state.
     */
    override fun getToolbarConfig(): ToolbarConfig.Builder =
        super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(getString(R.string.profile_wizard_phone_title))
            .setState(ToolbarState.NONE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wizard_phone, container, false).also {
            unbinder = ButterKnife.bind(this, it)
        }
    }

    override fun onDestroyView() {
        // The listener is removed first, because a keyboard callback after tutorialView is cleared
        // below would throw on the !! access.
        keyboardController.removeListener(keyboardListener)
        phoneErrorViewController.detach()
        messengerRegistrationViewController.detach()
        this.tutorialView = null
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looked up before anything else so the listener registered below has a view to toggle;
        // findViewById returns null if the layout has no R.id.tutorial.
        this.tutorialView = view.findViewById(R.id.tutorial)
        super.onViewCreated(view, savedInstanceState)
        messengerRegistrationViewController.attach(this)
        phoneErrorViewController.attach(this)
        keyboardController.addListener(keyboardListener)
        view.requestApplyInsets()
    }

    /**
     * Declared inner so it reads this fragment's tutorialView field.
     */
    inner class KeyboardListenerImpl: KeyboardController.IKeyboardListener {
        override fun onKeyboardChanged(opened: Boolean, keyboardChangeInProgress: Boolean, height: Int, previousHeight: Int) {
            // Only the opened flag matters: open gives GONE and closed gives VISIBLE, whatever the
            // heights or the in-progress flag.
            if (opened) {
                tutorialView!!.visibility = View.GONE
            } else {
                tutorialView!!.visibility = View.VISIBLE
            }
        }
    }
}
