/*
 * Drives the change-email screen: it validates the address as the user types, sends an accepted
 * address to ChangeEmailViewModel, and reacts to the view model's Resource results. Those results
 * can show a progress dialog or error snacks, or store the new email in the session and leave the
 * screen. attach must run before any listener or observer fires, because they dereference the view
 * fields with !!. detach undoes attach and is required because the observer is registered forever
 * rather than against a lifecycle.
 */
package mobi.garlavel.social.auth.email.verification.presenter

import io.reactivex.functions.Consumer
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.lifecycle.Observer

import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.HttpResponseCode
import co.`milavia`.bricks.utils.TextInputUtils

import javax.inject.Inject

import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.profile.ProfileUpdateHelper
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.email.verification.viewmodel.ChangeEmailViewModel
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.view.MultifunctionalEditText

import retrofit2.HttpException

/**
 * Only the first four dependencies are kept as fields; the rest go straight into the observer that
 * handles change-email results.
 */
class ChangeEmailPresenter @Inject constructor(
    private val rootNavigationController: RootNavigationController,
    private val viewModel: ChangeEmailViewModel,
    private val authSessionManager: AuthSessionManager,
    private val keyboardController: KeyboardController,
    profileUpdateHelper: ProfileUpdateHelper,
    activity: Activity,
    progressDialogController: ProgressDialogController,
    requestErrorConsumer: RequestErrorConsumer
) : Presenter {
    private val emailChangeObserver = EmailChangeObserver(
        activity,
        authSessionManager,
        rootNavigationController,
        progressDialogController,
        profileUpdateHelper,
        requestErrorConsumer
    )

    private var goBackButton: TextView? = null
    private var emailInput: MultifunctionalEditText? = null
    private var confirmButton: TextView? = null

    /**
     * Holds the last AuthHelper.checkMail result. It starts as NULL and is re-applied in typing
     * mode after each edit.
     */
    private var errorType = AuthHelper.AuthErrorType.NULL
    private lateinit var holder: NewBaseControllerViewHolder

    /**
     * Validation runs before each change on the text passed in. After the change, the confirm
     * button is disabled and the stored result is re-applied in typing mode, which always shows
     * the hint rather than an error.
     */
    private val inputListener = object : MultifunctionalEditText.TextChangeListener() {
        override fun onAfterTextChange(s: Editable?) {
            super.onAfterTextChange(s)
            confirmButton!!.isEnabled = false
            updateState(errorType, true)
        }

        override fun onBeforeTextChange(s: Editable?) {
            super.onBeforeTextChange(s)
            val authErrorType = AuthHelper.checkMail(s.toString())
            updateState(authErrorType, false)
        }
    }

    override fun attach(view: View, args: Bundle) {
        confirmButton = view.findViewById(R.id.emailConfirmButton)
        emailInput = view.findViewById(R.id.confirmEmail)
        goBackButton = view.findViewById(R.id.goBackButton)
        holder = NewBaseControllerViewHolder(view)
        emailInput!!.setFilters(arrayOf<InputFilter>(TextInputUtils.NoWhitespacesInputFilter()))
        emailInput!!.setMessageText(R.string.profile_verification_change_email_hint)

        goBackButton!!.setOnClickListener { rootNavigationController.exit() }

        confirmButton!!.setOnClickListener { onConfirmClicked(view) }

        // observeForever is not tied to a lifecycle, so this observer keeps receiving results
        // until detach removes it.
        viewModel.data.observeForever(emailChangeObserver)

        emailInput!!.addTextChangeListener(inputListener)
        emailInput!!.addFocusChangeListener(focusChangeListener)

        emailInput!!.requestFocus()
        keyboardController.showKeyboard(emailInput)
    }

    /**
     * Declared below attach but initialized at construction, so it is ready when attach registers
     * it.
     */
    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        onFocusChanged(hasFocus)
    }

    /**
     * Format is checked before the session email, so an invalid address never reaches the
     * same-email comparison. For example, entering the current session email shows the same-email
     * snack and sends no request; only an address passing both checks reaches the view model.
     */
    private fun onConfirmClicked(rootView: View) {
        val newEmail = emailInput!!.text.toString()
        if (!GarlaVelUtils.isValidEmail(newEmail)) {
            NoteController.snacks()
                .showNotification(rootView, R.string.profile_settings_set_email_wrong_format_error, 0)
            return
        } else if (newEmail == authSessionManager.authSession.email) {
            NoteController.snacks()
                .showNotification(rootView, R.string.profile_settings_set_email_same_error_android, 0)
            return
        }

        viewModel.changeEmail(newEmail)
    }

    /**
     * Unregisters the observer and listeners and clears the views, so later calls on them go
     * through the null-safe ?. forms.
     */
    override fun detach() {
        viewModel.data.removeObserver(emailChangeObserver)
        keyboardController.hideKeyboard(emailInput)
        confirmButton?.setOnClickListener(null)
        goBackButton?.setOnClickListener(null)
        emailInput?.removeOnInputListener(inputListener)
        emailInput?.removeOnFocusChangeListener(focusChangeListener)
        goBackButton = null
        emailInput = null
        confirmButton = null
    }

    /**
     * With typingMode false, the button is enabled only for NONE, and INVALID or any other error
     * shows the format error. With typingMode true, the button is left as it is and every type
     * shows the hint. For example, a result of INVALID turns the field to ERROR and disables the
     * button when checked before an edit, but shows the hint in MESSAGE state after it.
     */
    private fun updateState(authErrorType: AuthHelper.AuthErrorType, typingMode: Boolean) {
        errorType = authErrorType
        if (!typingMode) {
            confirmButton!!.isEnabled = errorType == AuthHelper.AuthErrorType.NONE
        }
        val state: MultifunctionalEditText.State
        when (errorType) {
            // NULL and EMPTY look like no error in the field, though only NONE enables the button.
            AuthHelper.AuthErrorType.NONE, AuthHelper.AuthErrorType.NULL, AuthHelper.AuthErrorType.EMPTY -> {
                state = MultifunctionalEditText.State.MESSAGE
                emailInput!!.setMessageText(R.string.profile_verification_change_email_hint)
            }
            AuthHelper.AuthErrorType.INVALID -> if (typingMode) {
                state = MultifunctionalEditText.State.MESSAGE
                emailInput!!.setMessageText(R.string.profile_verification_change_email_hint)
            } else {
                state = MultifunctionalEditText.State.ERROR
                emailInput!!.setMessageText(R.string.sign_up_email_format_error)
            }
            else -> if (typingMode) {
                state = MultifunctionalEditText.State.MESSAGE
                emailInput!!.setMessageText(R.string.profile_verification_change_email_hint)
            } else {
                state = MultifunctionalEditText.State.ERROR
                emailInput!!.setMessageText(R.string.sign_up_email_format_error)
            }
        }
        emailInput!!.setState(state)
    }

    /**
     * Re-checks the current text. Typing mode is used when no text change is in progress, so the
     * error look appears only while one is.
     */
    private fun onFocusChanged(hasFocus: Boolean) {
        val text = emailInput!!.text.toString()
        val authErrorType = AuthHelper.checkMail(text)
        updateState(authErrorType, !emailInput!!.isTextChangeInProgress)
    }

    /**
     * Translates the view model's Resource stream into dialog, snack, session and navigation
     * actions.
     */
    private class EmailChangeObserver(
        private val activity: Activity,
        private val authSessionManager: AuthSessionManager,
        private val navigationController: RootNavigationController,
        private val progressDialogController: ProgressDialogController,
        private val profileUpdateHelper: ProfileUpdateHelper,
        private val errorConsumer: RequestErrorConsumer
    ) : Observer<Resource<String>> {

        /**
         * The content view is resolved when the first snack is shown and then reused.
         */
        private val contentViewLazy = lazy { activity.findViewById<View>(android.R.id.content) }

        private val activityContentView: View
            get() = contentViewLazy.value

        private fun showErrorSnack(@StringRes errorRes: Int) {
            NoteController.snacks().showNotification(activityContentView, errorRes, 0)
        }

        /**
         * Replaces the injected consumer's handlers so that errors forwarded by onChanged become
         * snacks, with separate messages for network, REST and other failures.
         */
        init {
            errorConsumer.netErrorConsumer = Consumer { _: NetError? -> showErrorSnack(R.string.error_connection_general) }
            errorConsumer.restErrorConsumer = Consumer { _: FunCorpRestError? -> showErrorSnack(R.string.error_api_wrong_code) }
            errorConsumer.generalErrorConsumer = Consumer { _: Throwable? -> showErrorSnack(R.string.error_webapps_general) }
        }

        /**
         * Success stores the returned email in the session, flags the profile grid for refresh and
         * leaves the screen. Loading shows the progress dialog, and the error and cancelled
         * branches hide it.
         */
        override fun onChanged(resource: Resource<String>) {
            if (Resource.isSuccess(resource)) {
                progressDialogController.hideDialog()
                authSessionManager.authSession.email = resource?.data
                profileUpdateHelper.isNeedToRefreshProfileGrid = true
                navigationController.exit()

            } else if (Resource.isLoading(resource)) {
                progressDialogController.showDialog()
            } else if (Resource.isError(resource)) {
                progressDialogController.hideDialog()
                val error = resource?.error
                // A response mapped to FORBIDDEN gets the email-in-use message; any other error
                // goes to the consumer configured in init.
                if (error is HttpException && HttpResponseCode.findByCode(error.code()) === HttpResponseCode.FORBIDDEN) {
                    NoteController.snacks().showNotification(
                        activityContentView,
                        R.string.profile_settings_set_email_already_use_error_android,
                        NoteController.NtType.DATA_ERROR,
                        0
                    )
                } else {
                    errorConsumer.accept(error)
                }

            } else if (Resource.isCancelled(resource)) {
                progressDialogController.hideDialog()
            }
        }
    }
}
