package mobi.garlavel.social.auth.register.email

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.collection.a_2
import ads.intent.ViewTagHelper
import androidx.annotation.Keep as Keep2
import app.analytics.AnalyticsEventSender
import app.api.ApiHub
import app.appsflyer.AppLaunchTracker
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.KeyboardController
import app.experiments3.FeatureConfig
import app.links.ExternalLinks
import auth.field.AuthFieldController
import auth.field.AuthType
import auth.field.EmailField
import auth.field.NicknameField
import auth.field.RegistrationPasswordField
import auth.reason.AuthReasonProvider
import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import pool.Consumer2
import co.`milavia`.auth.util.AuthHelper as ErrorTypes
import focus.FocusableViewController
import javax.inject.Inject
import mobi.garlavel.rest.TypicalRestConsumers
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import mobi.garlavel.view.MultifunctionalEditText
import registration.RegisterPresenter
import registration.RegisterView
import styling.EditTextStyler
import mobi.garlavel.social.auth.email.SignUpTermsController
import ui.termsmailing.TermsMailingPresenter

/**
 * Base for email sign-up screens. Subclasses supply the four views through the getters below. The
 * getters must work from onViewCreated through onDestroyView, because the base class calls them
 * during that time.
 */
abstract class AbstractEmailRegisterView : BaseFragment(), RegisterView {

    @Inject
    internal lateinit var keyboardController: KeyboardController

    @Inject
    internal lateinit var registerPresenter: RegisterPresenter

    @Inject
    internal lateinit var appsFlyerLogger: AppLaunchTracker

    @Inject
    internal lateinit var innerEventsTracker: AnalyticsEventSender

    @Inject
    internal lateinit var authController: AuthController

    @Inject
    internal lateinit var mSignupMailingPresenter: TermsMailingPresenter

    @Inject
    internal lateinit var authReasonProvider: AuthReasonProvider

    @Inject
    internal lateinit var appFeaturesHelper: FeatureConfig

    @Inject
    internal lateinit var legalInfoInteractor: ExternalLinks

    private lateinit var cancelableProgressDialogController: CancelableProgressDialogController
    private lateinit var signUpTermsController: SignUpTermsController
    private lateinit var mailController: AuthFieldController
    private lateinit var nickController: AuthFieldController
    private lateinit var passController: AuthFieldController
    private lateinit var focusableViewController: FocusableViewController

    private var termsAccepted = false

    /**
     * Field controllers report focus here. focusableViewController is created last in
     * onViewCreated, so it must already exist when a field first gains focus.
     */
    private val focusListener = object : AuthFieldController.FieldListener {
        override fun onFieldFocusChanged(view: MultifunctionalEditText) {
            focusableViewController.onFieldFocused(view)
        }
    }

    protected abstract fun getEmailEditText(): MultifunctionalEditText

    protected abstract fun getPasswordEditText(): MultifunctionalEditText

    protected abstract fun getUsernameEditText(): MultifunctionalEditText

    protected abstract fun getTermsCheckBox(): AppCompatCheckBox

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // FLAG_SECURE blocks screenshots and screen capture of the whole host window while this
        // form is attached. onDetach clears it again.
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelling the progress dialog tells the presenter to drop the pending registration.
        val cancelListener = DialogInterface.OnCancelListener { onProgressDialogCancelled(it) }
        cancelableProgressDialogController = CancelableProgressDialogController(childFragmentManager, cancelListener)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no saved state, the box starts unchecked. onViewStateRestored runs after
        // onViewCreated, so the terms controller is already attached.
        val isTermsAccepted = savedInstanceState?.getBoolean(IS_TERMS_ACCEPTED_KEY, false) ?: false
        getTermsCheckBox().isChecked = isTermsAccepted
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // termsAccepted follows the checkbox through onTermsAcceptedChanged.
        outState.putBoolean(IS_TERMS_ACCEPTED_KEY, termsAccepted)
        super.onSaveInstanceState(outState)
    }

    protected open fun shouldFocusOnResume(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewTagHelper.tagViews(getEmailEditText(), getPasswordEditText())
        EditTextStyler.applyPasswordInput(getPasswordEditText().getEditText())
        EditTextStyler.applyUsernameInput(getUsernameEditText().editText)

        val authType = AuthType.REGISTRATION
        mailController = EmailField(
            authReasonProvider,
            appFeaturesHelper,
            getEmailEditText(),
            authType,
            focusListener,
            object : AuthFieldController.FieldChecker {
                override fun check(view: MultifunctionalEditText) {
                    // Checks triggered by a field pass true. The initial sync at the end of
                    // onViewCreated passes false for the same calls.
                    registerPresenter.onEmailChanged(view.text.toString(), true)
                }
            },
            innerEventsTracker
        )
        passController = RegistrationPasswordField(
            authReasonProvider,
            getPasswordEditText(),
            focusListener,
            object : AuthFieldController.FieldChecker {
                override fun check(view: MultifunctionalEditText) {
                    registerPresenter.onPasswordChanged(view.text.toString(), true)
                }
            },
            innerEventsTracker
        )
        nickController = NicknameField(
            authReasonProvider,
            getUsernameEditText(),
            authType,
            focusListener,
            object : AuthFieldController.FieldChecker {
                override fun check(view: MultifunctionalEditText) {
                    registerPresenter.onNicknameChanged(view.text.toString(), true)
                }
            },
            innerEventsTracker,
            true
        )
        signUpTermsController = SignUpTermsController(object : SignUpTermsController.Listener {
            override fun onAcceptedChanged(isAccepted: Boolean) {
                registerPresenter.onTermsChanged(isAccepted, false)
            }

            override fun onRulesClicked() {
                legalInfoInteractor.openRules()
            }

            override fun onAboutClicked() {
                legalInfoInteractor.openAbout()
            }

            override fun onPrivacyClicked() {
                legalInfoInteractor.openPrivacyPolicy()
            }
        })
        signUpTermsController.attach(getTermsCheckBox())
        signUpTermsController.setOnAcceptedListener({ onTermsAcceptedChanged(it) })
        focusableViewController = FocusableViewController(
            getUsernameEditText(),
            keyboardController,
            object : FocusableViewController.VisibilityChecker {
                override fun isVisible(): Boolean {
                    return isAppeared()
                }
            }
        )
        // Seeds the presenter with the current field and checkbox values, so its validity state
        // matches before the first edit.
        registerPresenter.onEmailChanged(getEmailEditText().text.toString(), false)
        registerPresenter.onPasswordChanged(getPasswordEditText().text.toString(), false)
        registerPresenter.onNicknameChanged(getUsernameEditText().text.toString(), false)
        registerPresenter.onTermsChanged(signUpTermsController.isAccepted(), false)
        mSignupMailingPresenter.attach(view)
        authController.subscribeForResult()
    }

    override fun onResume() {
        super.onResume()
        // Only subclasses that return true get a focused field and keyboard on resume.
        if (shouldFocusOnResume()) {
            focusEditText()
        }
    }

    private fun focusEditText() {
        val focusedView = focusableViewController.focusedView()
        // A null focused view, or one of any other type, is ignored.
        if (focusedView is MultifunctionalEditText) {
            focusedView.getEditText().requestFocus()
            keyboardController.showKeyboard(focusedView.getEditText())
        }
    }

    override fun onDestroyView() {
        signUpTermsController.release()
        mSignupMailingPresenter.release()
        cancelableProgressDialogController.dismissLoadingDialog()
        focusableViewController.release()
        signUpTermsController.release()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Clearing the flag on detach lets the rest of the activity be captured again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDetach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (shouldFocusOnResume()) {
            focusableViewController.requestInitialFocus()
        }
        // Tracked every time the screen becomes visible, with the current auth reason.
        if (visible) {
            innerEventsTracker.trackInAppUpdateFailed(authReasonProvider.reason)
        }
    }

    override fun validationErrorConsumer(): Consumer2<String> {
        return TypicalRestConsumers.validationErrorConsumer(this)
    }

    override fun showMailError(errorType: ErrorTypes.AuthErrorType) {
        mailController.showError(errorType)
    }

    override fun showPassError(errorType: ErrorTypes.AuthErrorType) {
        passController.showError(errorType)
    }

    override fun showTermsError(errorType: ErrorTypes.AuthErrorType) {
        signUpTermsController.showError(errorType)
    }

    override fun showNickError(errorType: ErrorTypes.AuthErrorType) {
        nickController.showError(errorType)
    }

    override fun showProgressDialog() {
        cancelableProgressDialogController.showLoadingDialog()
    }

    override fun showRegisterError(registerError: RegisterError) {
        dismissProgressDialog()
        // Picks the message. A mapped errorParam uses its local string, except "invalid_password",
        // which shows the server text. An unmapped param with an empty message falls back to the
        // generic error with the feedback email. Anything else shows the server text. For example,
        // "email_exists" gives sign_up_email_exists_error, and an unknown param with a message "x"
        // gives "x".
        var warningMessage = when {
            errorMessageIds.containsKey(registerError.errorParam) -> when (registerError.errorParam) {
                "invalid_password" -> registerError.errorMessage
                else -> resources.getString(errorMessageIds[registerError.errorParam]!!)
            }
            registerError.errorMessage.isEmpty() -> resources.getString(
                R.string.social_nets_error_basic,
                resources.getString(R.string.feedback_email_placeholder)
            )
            else -> registerError.errorMessage
        }
        // The snackbar is anchored to the activity content root, not this fragment's view.
        ApiHub.primaryApi.showSnackbar(requireActivity().findViewById(android.R.id.content), warningMessage, Toast.LENGTH_SHORT)
    }

    override fun onRegistrationSuccess() {
        dismissProgressDialog()
        appsFlyerLogger.trackSignUp()
        keyboardController.hideKeyboard(view)
    }

    @Keep2
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is handled here. RESULT_OK confirms the registration. Any other
        // result only closes the progress dialog.
        if (requestCode == 376) {
            if (resultCode == Activity.RESULT_OK) {
                registerPresenter.onRegistrationConfirmed()
            } else {
                dismissProgressDialog()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun dismissProgressDialog() {
        cancelableProgressDialogController.dismissLoadingDialog()
    }

    private fun onProgressDialogCancelled(di: DialogInterface) {
        registerPresenter.onProgressCancelled()
    }

    private fun onTermsAcceptedChanged(isAccepted: Boolean) {
        termsAccepted = isAccepted
    }

    companion object {

        private val IS_TERMS_ACCEPTED_KEY = "is_terms_accepted"
        /**
         * Initial capacity 9 matches the nine entries. Both nickname keys share one message. The
         * "invalid_password" entry only makes containsKey true, since its string is replaced by
         * the server text above.
         */
        private val errorMessageIds = a_2<String, Int>(9).apply {
            put("invalid_email", R.string.sign_up_email_format_error)
            put("email_exists", R.string.sign_up_email_exists_error)
            put("account_exists", R.string.sign_in_invalid_grant_error_android)
            put("invalid_nickname", R.string.sign_up_invalid_nickname_error)
            put("invalid_social_credentials", R.string.sign_up_invalid_social_credentials_error)
            put("nickname_exists", R.string.profile_edit_nickname_not_available_alert)
            put("nickname_with_stopwords", R.string.profile_edit_nickname_not_available_alert)
            put("social_register_duplicate", R.string.sign_up_social_register_duplicate_error)
            put("invalid_password", R.string.sign_up_invalid_password_error)
        }
    }
}
