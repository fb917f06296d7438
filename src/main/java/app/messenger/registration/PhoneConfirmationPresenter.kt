/*
 * Presents the phone-confirmation step. bind reads the phone number from the arguments, sets up
 * the toolbar title and proceed action, shows the number, and focuses the code input with the
 * keyboard open. The proceed button sends the trimmed code to confirmCode. An observer on
 * codeState shows progress and disables navigation while loading, and on success passes the phone
 * state's data to the navigator. unbind removes the keyboard listener, resets the toolbar, and
 * drops the view model and holder. bind must come first, because both listeners dereference those
 * fields.
 */
package app.messenger.registration

import mobi.garlavel.KeyboardController
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.americasbestpics.R
import ui.view.ViewHolderBase
import ls0.Resource
import ms0.BaseRegistrationScreenWithArgs
import mobi.garlavel.messenger.ui.ViewModelContainer
import app.requests.search.DelayedProgressController
import app.assertion.Assert
import app.binding.PhoneConfirmationViewModel
import app.phone.PhoneChangeListener
import app.messenger.toolbar.ToolbarActions

class PhoneConfirmationPresenter(private val keyboardController: KeyboardController, private val progressDialogController: DelayedProgressController, private val toolbarController: ToolbarActions, private val messengerNavigator: PhoneChangeListener) : BaseRegistrationScreenWithArgs<PhoneConfirmationViewModel, Bundle>() {

    private var viewModel: PhoneConfirmationViewModel? = null
    private var viewHolder: PhoneConfirmationViewHolder? = null
    /**
     * Hiding the keyboard takes focus away from the code input.
     */
    private val keyboardListener: KeyboardController.IKeyboardListener = KeyboardController.IKeyboardListener { visible, _, _, _ ->
        if (!visible) {
            viewHolder!!.codeInput.clearFocus()
        }
    }
    private val nextClickListener = View.OnClickListener {
        viewModel!!.confirmCode(viewHolder!!.trimmedCode)
    }

    private class PhoneConfirmationViewHolder(view: View?) : ViewHolderBase(view!!) {
        val phoneNumberView by lazyView<TextView>(R.id.phone_number)
        val codeInput: EditText by lazyView(com.facebook.login.R.id.confirmation_code)
        val toolbarTitle: String by lazyString(R.string.messenger_confirm_toolbar_title)

        /**
         * The predicate strips every character up to and including space from both ends, so "
         * 1234\n" becomes "1234".
         */
        val trimmedCode: String
            get() = codeInput.editableText.toString().trim { it <= ' ' }
    }

    override fun bind(view: ViewModelContainer<PhoneConfirmationViewModel>, args: Bundle?) {
        // The arguments bundle is required, and the number is read under the "phoneNumber" key.
        val phoneNumber = args!!.getString("phoneNumber")
        // An empty number is reported through Assert.fail.
        if (TextUtils.isEmpty(phoneNumber)) {
            Assert.fail("Phone number is empty!")
        }
        viewModel = view.viewModel
        viewHolder = PhoneConfirmationViewHolder(view.view)
        with(viewHolder!!) {
            toolbarController.bindView(this.view)
            toolbarController.setTitle(toolbarTitle, true)
            // The proceed action is wired to nextClickListener, which submits the trimmed code.
            toolbarController.setActionButton(R.string.onboarding_sections_guide_proceed_btn, nextClickListener, false)
            keyboardController.addListener(keyboardListener)
            phoneNumberView.text = phoneNumber
        }
        with(viewModel!!) {
            // Runs before observe, so the observer is registered only after the code state has
            // been cleared.
            clearCodeState()
            codeState.observe(view) { verificationState ->
                if (verificationState == null) {
                    return@observe
                }
                if (Resource.isSuccess(verificationState)) {
                    // On success the number comes from phoneState, not from the code state's own
                    // data.
                    val confirmedPhoneNumber = Resource.getData(this@PhoneConfirmationPresenter.viewModel!!.phoneState)
                    messengerNavigator.onPhoneUpdated(confirmedPhoneNumber)
                    // The success path returns without re-enabling navigation, leaving the step to
                    // the navigator.
                    progressDialogController.dismissProgress()
                    return@observe
                }
                // Loading disables navigation and shows progress. Any other non-success state,
                // such as an error, re-enables navigation and dismisses progress.
                if (Resource.isLoading(verificationState)) {
                    toolbarController.setNavigationEnabled(false)
                    progressDialogController.showProgress()
                } else {
                    toolbarController.setNavigationEnabled(true)
                    progressDialogController.dismissProgress()
                }
            }
        }
        (viewHolder?.codeInput!!).apply {
            requestFocus()
            keyboardController.showKeyboard(this)
        }
    }

    override fun unbind() {
        // Removed before viewHolder is nulled, because the listener dereferences it.
        keyboardController.removeListener(keyboardListener)
        toolbarController.reset()
        viewHolder?.release()
        viewModel = null
        viewHolder = null
    }
}
