/*
 * Drives the data-deletion request form. onBind looks up the views, fills the opt-out and
 * description texts and sets up the e-mail field, and onUnbind drops those view references again.
 * A submit tap hides the keyboard and opens the confirm dialog. onConfirm, or a matching activity
 * result, calls submitDeletionRequest, which shows a loading dialog tagged "DIALOG_LOADING" and
 * sends the request. showSuccessScreen and showFailScreen close that dialog and add a result
 * screen over the form. Every method that reaches a view through !! may only run between onBind
 * and onUnbind.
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
import app.datadeletion.bind.DataDeletionRestCallback
import mobi.garlavel.KeyboardController
import app.logging2.TextFilters
import app.privacy.binding.PrivacyHtmlTagHandler
import com.americasbestpics.R
import mobi.garlavel.fragment.IndeterminateProgressFragment
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment
import mobi.garlavel.view.MultifunctionalEditText
import presenter.BaseCaptionView
import rx.view.clicks
import rxutils.subscribeSafely
import ui.view.ViewHolderBase
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.auth.util.AuthHelper.AuthErrorType as FieldError

/**
 * Binds the request form. Signed-in users submit with no e-mail. Other users need an address that
 * passes AuthHelper.checkMail before submit is enabled.
 */
class CreateDataDeletionPresenter(
    private val fragment: Fragment,
    private val keyboardController: KeyboardController,
    private val customTagHandler: PrivacyHtmlTagHandler,
    private val fragmentManager: FragmentManager,
    private val authSessionManager: AuthSessionManager
) : BaseCaptionView() {

    /**
     * These are set in onBind and cleared in onUnbind, so they are null outside that window.
     */
    private var createRequestButton: Button? = null
    private var emailInput: MultifunctionalEditText? = null
    private var optOutView: TextView? = null
    private var descriptionView: TextView? = null

    override fun ViewHolderBase.onBind(args: Bundle) {
        descriptionView = v.findViewById(R.id.tvDeletionRequestDesc)
        optOutView = v.findViewById(R.id.tvDeletionRequestOptOut)
        createRequestButton = v.findViewById(R.id.btnCreateRequest)
        emailInput = v.findViewById(R.id.etEmail)
        // Submit starts disabled. setupEmailField enables it at once for signed-in users;
        // otherwise only a valid address enables it. This call must follow the button lookup
        // above, since setSubmitEnabled dereferences the button with !!.
        setSubmitEnabled(false)
        setupEmailField()
        // The custom tag handler is given the tags the legacy HTML parser does not handle itself,
        // and LinkMovementMethod below makes the resulting links tappable.
        optOutView!!.text =
            HtmlCompat.fromHtml(
                context.getString(R.string.request_data_deletion_optout),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                customTagHandler
            )
        optOutView!!.movementMethod = LinkMovementMethod.getInstance()
        descriptionView!!.text =
            context.getString(
                if (isAuthorized()) {
                    R.string.request_data_deletion_description_authorized
                } else {
                    R.string.request_data_deletion_description
                }
            )
        +createRequestButton!!.clicks().subscribeSafely({
            // A tap does not send anything yet: it hides the keyboard and opens the confirm dialog
            // in the fragment's child manager.
            keyboardController.hideKeyboard(emailInput)
            DataDeletionConfirmDialogFragment.show(fragment.childFragmentManager)
        })
    }

    override fun ViewHolderBase.onUnbind() {
        descriptionView = null
        optOutView = null
        createRequestButton = null
        emailInput = null
    }

    fun setSubmitEnabled(isEnabled: Boolean) {
        createRequestButton!!.isEnabled = isEnabled
    }

    /**
     * The loading dialog is closed on every result. Only request code 376 together with RESULT_OK
     * sends the request again, which opens a new loading dialog.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        hideLoadingDialog()
        if (requestCode == 376 && resultCode == Activity.RESULT_OK) {
            hideLoadingDialog()
            submitDeletionRequest()
        }
    }

    fun onCanceled() {
    }

    fun onRetry() {
    }

    fun onConfirm() {
        submitDeletionRequest()
    }

    fun onLoadingDismissed() {
        hideLoadingDialog()
    }

    fun showFailScreen() {
        hideLoadingDialog()
        // Retry on the fail screen empties the e-mail field, so the user types the address again.
        val successFragment = DeletionRequestFailFragment.instance().apply {
            setOnRetry {
                emailInput!!.setText("")
            }
        }
        emailInput!!.clearFocus()
        // The result screen is added rather than replaced, so the form stays beneath it in the
        // activity's fragment manager.
        fragment.requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment, successFragment, "DeletionRequestSuccessFragment")
            .commit()
    }

    fun showSuccessScreen() {
        hideLoadingDialog()
        val successFragment = DeletionRequestSuccessFragment.instance()
        emailInput!!.clearFocus()
        fragment.requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment, successFragment, "DeletionRequestSuccessFragment")
            .commit()
    }

    /**
     * The dialog is looked up by tag in the child manager, so this does nothing when no loading
     * dialog is shown. dismissAllowingStateLoss lets it close even after the state has been saved.
     */
    private fun hideLoadingDialog() {
        val dialog =
            fragment.childFragmentManager.findFragmentByTag("DIALOG_LOADING") as? DialogFragment
        dialog?.dismissAllowingStateLoss()
    }

    private fun showLoadingDialog() {
        IndeterminateProgressFragment
            .instance(null, false)
            .show(fragment.childFragmentManager, "DIALOG_LOADING")
    }

    private fun isCreateFragmentVisible() =
        fragmentManager.findFragmentByTag("CreateDataDeletionRequestFragment")?.isVisible

    private fun getCreateFragment() = fragment as? CreateDataDeletionRequestFragment

    private fun submitDeletionRequest() {
        showLoadingDialog()
        // The fragment is passed through a safe cast, so null is sent when it is not a
        // CreateDataDeletionRequestFragment.
        GarlaVelRestRequest.Account.requestDataDeletion(
            getCreateFragment(),
            "REST.REQUEST_DELETION",
            // Signed-in users are identified by their session, so no e-mail is sent
            if (isAuthorized()) null else emailInput!!.text.toString(),
            DataDeletionRestCallback()
        )
    }

    /**
     * Signed-in users need no address. The field is hidden, the keyboard is dismissed and submit
     * is enabled, and the return skips the listener and focus setup below.
     */
    private fun setupEmailField() {
        if (isAuthorized()) {
            emailInput!!.visibility = View.GONE
            keyboardController.hideKeyboard(emailInput)
            setSubmitEnabled(true)
            return
        }
        emailInput!!.filters = arrayOf<InputFilter>(TextFilters.NonWhitespaceFilter())
        // The before-change callback checks the text and lets submit follow the result. The
        // after-change callback disables submit and resets the field to a blank message without
        // checking the text.
        emailInput!!.addTextChangeListener(object : MultifunctionalEditText.TextChangeListener {
            override fun onBeforeTextChange(s: Editable?) {
                applyEmailState(AuthHelper.checkMail(s.toString()), false)
            }

            override fun onAfterTextChange(s: Editable?) {
                setSubmitEnabled(false)
                applyEmailState(FieldError.NONE, true)
            }
        })
        // The comparison uses == true because the lookup yields null when no fragment has that
        // tag. The keyboard opens and focus is taken only when the fragment is found and visible.
        if (isCreateFragmentVisible() == true) {
            keyboardController.showKeyboard(emailInput)
            emailInput!!.requestFocus()
        }
    }

    /**
     * When ignoreRequired is false, only NONE enables submit. In that case INVALID shows ERROR
     * with the format message, and NULL or EMPTY show a blank message. When ignoreRequired is
     * true, the button is left alone and INVALID also shows a blank message.
     */
    private fun applyEmailState(error: FieldError, ignoreRequired: Boolean) {
        if (!ignoreRequired) {
            setSubmitEnabled(error == FieldError.NONE)
        }
        var state = MultifunctionalEditText.State.MESSAGE
        when (error) {
            FieldError.NULL,
            FieldError.EMPTY,
            FieldError.NONE -> {
                state = MultifunctionalEditText.State.MESSAGE
                emailInput!!.setMessageText("")
            }
            FieldError.INVALID -> if (ignoreRequired) {
                state = MultifunctionalEditText.State.MESSAGE
                emailInput!!.setMessageText("")
            } else {
                state = MultifunctionalEditText.State.ERROR
                emailInput!!.setMessageText(R.string.sign_up_email_format_error)
            }
            else -> {
                state = MultifunctionalEditText.State.MESSAGE
                emailInput!!.setMessageText("")
            }
        }
        emailInput!!.setState(state)
    }

    private fun isAuthorized() = authSessionManager.isAuthorized()
}
