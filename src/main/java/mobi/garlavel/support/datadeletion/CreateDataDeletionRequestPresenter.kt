/*
 * Drives the data deletion request screen. Attaching binds the views and disables the action
 * button. For signed-in users the email field is hidden and the button is enabled; otherwise the
 * email field is wired up so the button is enabled only for a valid address. A button click shows
 * a confirmation dialog. Confirming, or an activity result with code 376 and RESULT_OK, sends the
 * request under a loading dialog. DataDeletionRestCallback then calls back into onNetworkError,
 * onRequestError or onRequestSuccess through the fragment's presenter, and each of these dismisses
 * the loading dialog.
 */
package mobi.garlavel.support.datadeletion

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.TextInputUtils
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.fragment.IndeterminateProgressFragment
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment
import mobi.garlavel.view.MultifunctionalEditText

@FragmentScope
class CreateDataDeletionRequestPresenter @Inject constructor(
    private val fragment: Fragment,
    private val keyboardController: KeyboardController,
    private val customTagHandler: CustomTagHandler,
    private val fragmentManager: FragmentManager,
    private val authSessionManager: AuthSessionManager
) : SimpleViewPresenter() {

    /**
     * Null when the injected fragment is some other type. It is still passed as the REST target,
     * and the callback checks for null.
     */
    private val deletionFragment: CreateDataDeletionRequestFragment?
        get() = (fragment as? CreateDataDeletionRequestFragment)

    private var descriptionView: TextView? = null
    private var optOutView: TextView? = null
    private var createRequestButton: Button? = null
    private var emailInput: MultifunctionalEditText? = null

    /**
     * Null when no fragment has that tag; the caller compares with true, so null counts as not
     * visible.
     */
    private fun isRequestFragmentVisible(): Boolean? =
        fragmentManager.findFragmentByTag("CreateDataDeletionRequestFragment")?.isVisible

    private fun dismissLoadingDialog() {
        val dialogFragment =
            fragment.childFragmentManager.findFragmentByTag(DIALOG_LOADING) as? DialogFragment
        dialogFragment?.dismissAllowingStateLoss()
    }

    private val isLoggedIn get() = authSessionManager.isUserLoggedIn

    /**
     * Uses the view fields, so it must run between attach and detach. Signed-in users send a null
     * email, while others send the typed text.
     */
    private fun sendDeletionRequest() {
        showLoadingDialog()

        val email = if (isLoggedIn) null else emailInput!!.text.toString()
        GarlaVelRestRequest.Account.requestDataDeletion(
            deletionFragment, REQUEST_TAG, email, DataDeletionRestCallback()
        )
    }

    /**
     * The button is only changed when inProgress is false, and is enabled only for NONE. For
     * example, INVALID with inProgress false shows the format error and disables the button; EMPTY
     * shows a blank message and also disables it.
     */
    private fun updateEmailState(error: AuthHelper.AuthErrorType, inProgress: Boolean) {
        if (!inProgress) {
            enableActionButton(error === AuthHelper.AuthErrorType.NONE)
        }

        val newState: MultifunctionalEditText.State
        when (error) {
            AuthHelper.AuthErrorType.NULL, AuthHelper.AuthErrorType.EMPTY, AuthHelper.AuthErrorType.NONE -> {
                newState = MultifunctionalEditText.State.MESSAGE
                emailInput!!.setMessageText("")
            }
            AuthHelper.AuthErrorType.INVALID -> if (inProgress) {
                newState = MultifunctionalEditText.State.MESSAGE
                emailInput!!.setMessageText("")
            } else {
                newState = MultifunctionalEditText.State.ERROR
                emailInput!!.setMessageText(R.string.sign_up_email_format_error)
            }
            else -> {
                newState = MultifunctionalEditText.State.MESSAGE
                emailInput!!.setMessageText("")
            }
        }
        emailInput!!.setState(newState)
    }

    private fun setupEmailInput() {
        if (isLoggedIn) {
            emailInput!!.visibility = View.GONE
            keyboardController.hideKeyboard(emailInput)
            enableActionButton(true)
            return
        }

        // Whitespace is filtered out before any text reaches the validation below.
        emailInput!!.setFilters(arrayOf<InputFilter>(TextInputUtils.NoWhitespacesInputFilter()))
        emailInput!!.addTextChangeListener(object : MultifunctionalEditText.TextChangeListener() {
            // Validates the current text and updates the field and button from the result.
            override fun onBeforeTextChange(editable: Editable?) {
                val error = AuthHelper.checkMail(editable.toString())
                updateEmailState(error, false)
            }

            // Disables the button and clears any message. This relies on the other hook to
            // re-validate and re-enable.
            override fun onAfterTextChange(editable: Editable?) {
                enableActionButton(false)
                updateEmailState(AuthHelper.AuthErrorType.NONE, true)
            }
        })

        // The keyboard is opened only if the request fragment is found and visible.
        if (isRequestFragmentVisible() == true) {
            keyboardController.showKeyboard(emailInput)
            emailInput!!.requestFocus()
        }
    }

    private fun showLoadingDialog() {
        val dialogFragment = IndeterminateProgressFragment.instance(
            null,
            false
        )
        dialogFragment.show(fragment.childFragmentManager, DIALOG_LOADING)
    }

    /**
     * The view fields are assigned first, because enableActionButton and setupEmailInput
     * dereference them with !!.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        descriptionView = view.findViewById(R.id.tvDeletionRequestDesc)
        optOutView = view.findViewById(R.id.tvDeletionRequestOptOut)
        createRequestButton = view.findViewById(R.id.btnCreateRequest)
        emailInput = view.findViewById(R.id.etEmail)

        // The button starts disabled. setupEmailInput enables it at once for signed-in users; for
        // others it waits for a valid email.
        enableActionButton(false)

        setupEmailInput()

        // The HTML is parsed with customTagHandler. LinkMovementMethod makes any links in the text
        // respond to taps.
        optOutView!!.text = HtmlCompat.fromHtml(
            context.getString(R.string.request_data_deletion_optout),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            customTagHandler
        )
        optOutView!!.movementMethod = LinkMovementMethod.getInstance()

        descriptionView!!.text = context.getString(
            if (isLoggedIn) R.string.request_data_deletion_description_authorized
            else R.string.request_data_deletion_description
        )

        // The subscription is handed to addDisposable so its lifetime is tied to the presenter.
        addDisposable(
            createRequestButton!!.clicks().exSubscribe({
                keyboardController.hideKeyboard(emailInput)
                DataDeletionConfirmDialogFragment.show(fragment.childFragmentManager)
            })
        )
    }

    fun enableActionButton(isEnabled: Boolean) {
        createRequestButton!!.isEnabled = isEnabled
    }

    /**
     * After this, every method that dereferences a view field with !! throws until the next
     * attach.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        descriptionView = null
        optOutView = null
        createRequestButton = null
        emailInput = null
    }

    /**
     * The loading dialog is dismissed for any result. Only code 376 with RESULT_OK goes on to send
     * the request.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        dismissLoadingDialog()
        if (requestCode == 376 && resultCode == Activity.RESULT_OK) {
            dismissLoadingDialog()
            sendDeletionRequest()
        }
    }

    fun onNetworkError() {
        dismissLoadingDialog()
    }

    /**
     * Adds the failure fragment over R.id.fragment. Its retry action clears the email text, which
     * runs the text hooks and re-validates the field.
     */
    fun onRequestError() {
        dismissLoadingDialog()

        val fragment = DeletionRequestFailFragment.instance()
        fragment.setOnRetry { emailInput!!.setText("") }

        emailInput!!.clearFocus()

        this.fragment.requireActivity().supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment, fragment, "DeletionRequestSuccessFragment")
            .commit()
    }

    /**
     * Adds the success fragment over R.id.fragment in the activity's fragment manager, after
     * removing focus from the email field.
     */
    fun onRequestSuccess() {
        dismissLoadingDialog()

        val fragment = DeletionRequestSuccessFragment.instance()
        emailInput!!.clearFocus()

        this.fragment.requireActivity().supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment, fragment, "DeletionRequestSuccessFragment")
            .commit()
    }

    /**
     * Sends the request once the confirmation dialog is accepted.
     */
    fun onDataDeletionConfirmed() {
        sendDeletionRequest()
    }

    fun onDataDeletionClosed() {}

    fun onDataDeletionCanceled() {}

    private companion object {
        const val DIALOG_LOADING = "DIALOG_LOADING"
        const val REQUEST_TAG = "REST.REQUEST_DELETION"
    }
}
