/*
 * Drives the data-deletion form. It checks the email as the user types and enables the submit
 * button only for an address AuthHelper accepts. It sends the request while a modal progress
 * dialog is shown. The public outcome methods each dismiss that dialog first; on success or
 * failure, a result fragment is added over R.id.fragment in the host activity. onActivityResult
 * sends again for one request code. Every view lookup uses !!, so these methods need an attached
 * view holder.
 */
package mobi.garlavel.support.data_deletion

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
import mobi.garlavel.view.MultifunctionalEditText

@FragmentScope
class CreateDataDeletionRequestPresenter @Inject constructor(private val fragment: Fragment, private val keyboardController: KeyboardController, private val customTagHandler: CustomTagHandler) : SimpleViewPresenter() {
    /**
     * Hides the keyboard, then sends; the emitted Unit is unused.
     */
    private fun onCreateRequestClick(unit: Unit) {
        keyboardController.hideKeyboard(viewHolder.containerView?.findViewById<View>(R.id.etEmail))
        sendDataDeletionRequest()
    }

    /**
     * Null when the injected fragment is another type; this value is the REST call's first
     * argument.
     */
    private val deletionRequestFragment: CreateDataDeletionRequestFragment?
        get() = when (fragment) {
            is CreateDataDeletionRequestFragment -> fragment
            else -> null
        }

    /**
     * Finds the dialog by its DIALOG_LOADING tag and does nothing if none is showing. Dismissing
     * with state loss allowed also works after state is saved.
     */
    private fun dismissLoadingDialog() {
        (fragment.childFragmentManager.findFragmentByTag(DIALOG_LOADING) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * The email is read from the field at send time, so a resend from onActivityResult uses
     * whatever text is there then.
     */
    private fun sendDataDeletionRequest() {
        showLoadingDialog()
        GarlaVelRestRequest.Account.requestDataDeletion(deletionRequestFragment, REQUEST_TAG, viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etEmail)!!.text.toString(), DataDeletionRestCallback())
    }

    /**
     * While typing (inProgress true), the button is left to the caller and the field shows no
     * message. When input ends, the button is enabled only for NONE, and only INVALID switches to
     * ERROR. For example, onInputEnd with INVALID gives a disabled button and the format error
     * text.
     */
    private fun updateEmailState(type: AuthHelper.AuthErrorType, inProgress: Boolean) {
        if (!inProgress)
            enableActionButton(type == AuthHelper.AuthErrorType.NONE)
        val state: MultifunctionalEditText.State
        when (type) {
            AuthHelper.AuthErrorType.NULL, AuthHelper.AuthErrorType.EMPTY, AuthHelper.AuthErrorType.NONE -> {
                state = MultifunctionalEditText.State.MESSAGE
                viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etEmail)!!.setMessageText("")
            }
            AuthHelper.AuthErrorType.INVALID -> if (inProgress) {
                state = MultifunctionalEditText.State.MESSAGE
                viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etEmail)!!.setMessageText("")
            } else {
                state = MultifunctionalEditText.State.ERROR
                viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etEmail)!!.setMessageText(R.string.sign_up_email_format_error)
            }
            else -> {
                state = MultifunctionalEditText.State.MESSAGE
                viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etEmail)!!.setMessageText("")
            }
        }
        viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etEmail)!!.setState(state)
    }

    /**
     * Whitespace is filtered out. checkMail runs only when input ends, while each in-progress edit
     * disables the button and clears any error.
     */
    private fun setupEmailInput() {
        viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etEmail)!!.setFilters(arrayOf<InputFilter>(TextInputUtils.NoWhitespacesInputFilter()))
        viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etEmail)!!.addOnInputListener(object : MultifunctionalEditText.OnInputListener {
            override fun onInputEnd(s: Editable?) {
                val type = AuthHelper.checkMail(s.toString())
                updateEmailState(type, false)
            }

            override fun onInputInProgress(s: Editable?) {
                enableActionButton(false)
                updateEmailState(AuthHelper.AuthErrorType.NONE, true)
            }
        })
    }

    private fun showLoadingDialog() {
        IndeterminateProgressFragment.instance(null, false).show(fragment.childFragmentManager, DIALOG_LOADING)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The button starts disabled, so an empty field cannot be submitted before the first
        // onInputEnd.
        enableActionButton(false)
        setupEmailInput()

        val text = context.getString(R.string.request_data_deletion_optout)
        // The opt-out text is HTML parsed with the custom tag handler; LinkMovementMethod lets its
        // links respond to taps.
        containerView?.findViewById<TextView>(R.id.tvDeletionRequestOptOut)!!.setText(HtmlCompat.fromHtml(text, 0, null, customTagHandler))
        containerView?.findViewById<TextView>(R.id.tvDeletionRequestOptOut)!!.setMovementMethod(LinkMovementMethod.getInstance())

        // The click subscription is registered with addDisposable, tying its lifetime to this
        // presenter's disposables.
        addDisposable(containerView?.findViewById<View>(R.id.btnCreateRequest)!!.clicks().exSubscribe { unit -> onCreateRequestClick(unit) })

        keyboardController.showKeyboard(viewHolder.containerView?.findViewById<View>(R.id.etEmail))
        viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etEmail)!!.requestFocus()
    }

    fun enableActionButton(enabled: Boolean) {
        viewHolder.containerView?.findViewById<Button>(R.id.btnCreateRequest)!!.setEnabled(enabled)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        dismissLoadingDialog()
        // The dialog is dismissed for every result. Only code 376 with RESULT_OK sends again,
        // which shows a new dialog.
        if (requestCode == 376 && resultCode == Activity.RESULT_OK) {
            dismissLoadingDialog()
            this.sendDataDeletionRequest()
        }
    }

    /**
     * Only the dialog is closed; no message is shown and the form stays as it was.
     */
    fun onNetworkError() {
        dismissLoadingDialog()
    }

    fun onRequestError() {
        dismissLoadingDialog()

        // The failure screen is added over R.id.fragment without removing this one. Its retry
        // action clears the email field.
        val failFragment = DeletionRequestFailFragment.instance()
        failFragment.setOnRetryRunnable { viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etEmail)!!.setText("") }
        fragment.requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.fragment, failFragment, "DeletionRequestSuccessFragment")
                .commit()
    }

    fun onRequestSuccess() {
        dismissLoadingDialog()
        // Success likewise adds its screen on top and leaves this fragment in place.
        val successFragment = DeletionRequestSuccessFragment.instance()
        fragment.requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.fragment, successFragment, "DeletionRequestSuccessFragment")
                .commit()
    }

    /**
     * REQUEST_TAG is passed with each request. DIALOG_LOADING lets show and dismiss find the same
     * dialog.
     */
    private companion object PresenterCompanion {
        const val REQUEST_TAG: String = "REST.REQUEST_DELETION"

        const val DIALOG_LOADING: String = "DIALOG_LOADING"
    }
}
