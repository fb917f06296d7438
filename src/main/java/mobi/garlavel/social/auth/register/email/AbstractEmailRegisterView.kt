/*
 * Base fragment for an email sign-up form. It wraps the email, password and nickname fields and
 * the terms checkbox in per-field controllers, and each controller forwards edits to the
 * registration presenter. The presenter answers through the IEmailRegisterView methods here, which
 * show field errors, a cancelable progress dialog, a failure message or success. onViewCreated
 * builds the controllers and primes the presenter with the current values; onDestroyView tears
 * them down. Subclasses supply the widgets. The activity window is marked secure from attach to
 * detach, and the terms state is saved across recreation.
 */
package mobi.garlavel.social.auth.register.email

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.collection.ArrayMap
import ads.intent.ViewTagHelper
import androidx.annotation.Keep
import mobi.garlavel.analytics.inner.InnerEventsTracker
import app.api.ApiHub
import mobi.garlavel.analytics.flyer.AppsFlyerLogger
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.KeyboardController
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.social.auth.validation.AuthViewController
import mobi.garlavel.social.auth.validation.AuthType
import mobi.garlavel.social.auth.validation.MailController
import mobi.garlavel.social.auth.validation.NickController
import mobi.garlavel.social.auth.validation.RegisterPassController
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import io.reactivex.functions.Consumer
import co.`milavia`.auth.util.AuthHelper
import mobi.garlavel.social.auth.utils.FocusableViewController
import javax.inject.Inject
import mobi.garlavel.rest.TypicalRestConsumers
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import mobi.garlavel.view.MultifunctionalEditText
import mobi.garlavel.social.auth.email.SignUpTermsController
import mobi.garlavel.terms.view.SignupMailingPresenter

abstract class AbstractEmailRegisterView : BaseFragment(), IEmailRegisterView {

    @Inject
    internal lateinit var keyboardController: KeyboardController

    @Inject
    internal lateinit var registerPresenter: IEmailRegisterPresenter

    @Inject
    internal lateinit var appsFlyerLogger: AppsFlyerLogger

    @Inject
    internal lateinit var innerEventsTracker: InnerEventsTracker

    @Inject
    internal lateinit var authController: AuthController

    @Inject
    internal lateinit var mSignupMailingPresenter: SignupMailingPresenter

    @Inject
    internal lateinit var authReasonProvider: AuthReasonProvider

    @Inject
    internal lateinit var appFeaturesHelper: GarlaVelAppFeaturesHelper

    @Inject
    internal lateinit var legalInfoInteractor: LegalInfoInteractor

    /**
     * All of these are created in onCreate or onViewCreated and used until onDestroyView, so the
     * view callbacks must not run outside that span.
     */
    private lateinit var cancelableProgressDialogController: CancelableProgressDialogController
    private lateinit var signUpTermsController: SignUpTermsController
    private lateinit var mailController: MailController
    private lateinit var nickController: NickController
    private lateinit var passController: RegisterPassController
    private lateinit var focusableViewController: FocusableViewController

    /**
     * Kept in sync with the checkbox by onTermsAcceptedChanged. It is saved here instead of being
     * read from the checkbox when state is saved.
     */
    private var termsAccepted = false

    /**
     * Each field controller calls this when its field gains focus. focusableViewController then
     * remembers that field, and focusEditText and requestLastFocus reuse it.
     */
    private val focusListener = object : AuthViewController.AuthViewListener {
        override fun onFocusedViewChanged(view: MultifunctionalEditText) {
            focusableViewController.boundView = view
        }
    }

    /**
     * Subclasses must return these by the time super.onViewCreated runs, because onViewCreated and
     * onViewStateRestored read them.
     */
    protected abstract val mailEditText: MultifunctionalEditText

    protected abstract val passEditText: MultifunctionalEditText

    protected abstract val nickEditText: MultifunctionalEditText

    protected abstract val termsAcceptanceCheckBox: AppCompatCheckBox

    abstract fun showConfirmPasswordError(errorType: AuthHelper.AuthErrorType)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // FLAG_SECURE applies to the whole activity window, keeping its content out of screenshots
        // and non-secure displays while this fragment is attached; onDetach clears it.
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelling the progress dialog tells the presenter that registration was cancelled.
        val cancelListener = DialogInterface.OnCancelListener { onProgressDialogCancelled(it) }
        cancelableProgressDialogController = CancelableProgressDialogController(childFragmentManager, cancelListener)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On first creation the bundle is null, and when the key is missing the default applies;
        // both leave the box unchecked. This runs after onViewCreated, so the checkbox and its
        // terms controller already exist.
        val isTermsAccepted = savedInstanceState?.getBoolean(IS_TERMS_ACCEPTED_KEY, false) ?: false
        termsAcceptanceCheckBox.isChecked = isTermsAccepted
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_TERMS_ACCEPTED_KEY, termsAccepted)
        super.onSaveInstanceState(outState)
    }

    protected open fun shouldFocusOnResume(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewTagHelper.tagViews(mailEditText, passEditText)
        passEditText.editText.typeface = Typeface.DEFAULT
        nickEditText.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        val authType = AuthType.REGISTRATION
        // The field checkers report edits with true as the second argument, while the initial
        // priming further down passes false for the same presenter calls.
        mailController = MailController(
            authReasonProvider,
            appFeaturesHelper,
            mailEditText,
            authType,
            focusListener,
            object : AuthViewController.AuthViewFiledChecker {
                override fun checkView(view: MultifunctionalEditText) {
                    registerPresenter.onEmailChanged(view.text.toString(), true)
                }
            },
            innerEventsTracker
        )
        passController = RegisterPassController(
            authReasonProvider,
            passEditText,
            focusListener,
            object : AuthViewController.AuthViewFiledChecker {
                override fun checkView(view: MultifunctionalEditText) {
                    registerPresenter.onPasswordChanged(view.text.toString(), true)
                }
            },
            innerEventsTracker
        )
        nickController = NickController(
            authReasonProvider,
            nickEditText,
            authType,
            focusListener,
            object : AuthViewController.AuthViewFiledChecker {
                override fun checkView(view: MultifunctionalEditText) {
                    registerPresenter.onNickChanged(view.text.toString(), true)
                }
            },
            innerEventsTracker,
            true
        )
        // Terms acceptance is forwarded with false as the second argument. The three link
        // callbacks open the matching legal document.
        signUpTermsController = SignUpTermsController(object : SignUpTermsController.Listener {
            override fun onStateChanged(isAccepted: Boolean) {
                registerPresenter.onTermsAcceptanceChanged(isAccepted, false)
            }

            override fun onTosClick() {
                legalInfoInteractor.showTos()
            }

            override fun onPrivacyClick() {
                legalInfoInteractor.showPrivacy()
            }

            override fun onGuidelinesClick() {
                legalInfoInteractor.showGuidelines()
            }
        })
        signUpTermsController.attach(termsAcceptanceCheckBox)
        // Updates termsAccepted so onSaveInstanceState stores the latest choice.
        signUpTermsController.onCheckedChangeListener = { onTermsAcceptedChanged(it) }
        // Starts bound to the nickname field, and focusListener rebinds it as fields gain focus.
        // The visibility provider returns isAppeared.
        focusableViewController = FocusableViewController(
            nickEditText,
            keyboardController,
            object : FocusableViewController.VisibilityProvider {
                override fun isVisible(): Boolean {
                    return isAppeared
                }
            }
        )
        // Gives the presenter the fields' current contents before any edit, so validity is known
        // at once, for example when the fields already hold text.
        registerPresenter.onEmailChanged(mailEditText.text.toString(), false)
        registerPresenter.onPasswordChanged(passEditText.text.toString(), false)
        registerPresenter.onNickChanged(nickEditText.text.toString(), false)
        registerPresenter.onTermsAcceptanceChanged(signUpTermsController.isAccepted(), false)
        mSignupMailingPresenter.attach(view)
        authController.subscribeForResult()
    }

    override fun onResume() {
        super.onResume()
        // The base returns false; subclasses override this to focus the last field on resume.
        if (shouldFocusOnResume()) {
            focusEditText()
        }
    }

    private fun focusEditText() {
        val focusedView = focusableViewController.boundView
        // boundView may be null or some other type, and in either case nothing is focused.
        if (focusedView is MultifunctionalEditText) {
            focusedView.getEditText().requestFocus()
            keyboardController.showKeyboard(focusedView.getEditText())
        }
    }

    override fun onDestroyView() {
        signUpTermsController.detach()
        mSignupMailingPresenter.detach()
        // The dialog is dismissed so it does not outlive the view. The controllers are then
        // destroyed before the base teardown.
        cancelableProgressDialogController.dismissLoadingDialog()
        mailController.destroy()
        passController.destroy()
        nickController.destroy()
        focusableViewController.destroy()
        super.onDestroyView()
    }

    override fun onDetach() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDetach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // The focus request runs on every visibility change when enabled. The viewed event is
        // tracked only when the screen becomes visible.
        if (shouldFocusOnResume()) {
            focusableViewController.requestLastFocus()
        }
        if (visible) {
            innerEventsTracker.trackRegistrationSignUpViewed(authReasonProvider.authReason)
        }
    }

    override val verificationErrorConsumer: Consumer<String>
        get() = TypicalRestConsumers.validationErrorConsumer(this)

    override fun showEmailError(errorType: AuthHelper.AuthErrorType) {
        mailController.showError(errorType)
    }

    override fun showPasswordError(errorType: AuthHelper.AuthErrorType) {
        passController.showError(errorType)
    }

    override fun showTermAccpetanceError(errorType: AuthHelper.AuthErrorType) {
        signUpTermsController.showError(errorType)
    }

    override fun showNickError(errorType: AuthHelper.AuthErrorType) {
        nickController.showError(errorType)
    }

    override fun showRegisterProgress() {
        cancelableProgressDialogController.showLoadingDialog()
    }

    override fun showRegisterError(registerError: RegisterError) {
        dismissProgressDialog()
        // Three cases. A mapped errorParam such as "email_exists" shows its string resource,
        // except "invalid_password", which shows the server's message. An unmapped param with an
        // empty message shows the basic error filled with the feedback email placeholder. Anything
        // else shows the server's message as it is.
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
        // Shown short over the activity's content view, not inside this fragment.
        ApiHub.getPrimaryApi().showInfoViewText(requireActivity().findViewById(android.R.id.content), warningMessage, Toast.LENGTH_SHORT)
    }

    /**
     * Success only dismisses the dialog, logs the sign-up and hides the keyboard; navigation away
     * is not done here.
     */
    override fun showSuccessRegister() {
        dismissProgressDialog()
        appsFlyerLogger.trackSignUp()
        keyboardController.hideKeyboard(view)
    }

    @Keep
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 376 is handled here. RESULT_OK resumes registration through
        // onRegisterAfterCaptcha, and any other result just drops the progress dialog. Other codes
        // go to super.
        if (requestCode == 376) {
            if (resultCode == Activity.RESULT_OK) {
                registerPresenter.onRegisterAfterCaptcha()
            } else {
                dismissProgressDialog()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    protected fun startRegistration() {
        // Passes the mailing opt-in state read at the moment the button is pressed.
        registerPresenter.startRegister(mSignupMailingPresenter.isMailingAccepted())
    }

    private fun dismissProgressDialog() {
        cancelableProgressDialogController.dismissLoadingDialog()
    }

    private fun onProgressDialogCancelled(di: DialogInterface) {
        registerPresenter.onRegisterCancelled()
    }

    private fun onTermsAcceptedChanged(isAccepted: Boolean) {
        termsAccepted = isAccepted
    }

    companion object {

        private val IS_TERMS_ACCEPTED_KEY = "is_terms_accepted"
        /**
         * Maps a server errorParam to a message resource; the capacity of 9 matches the nine
         * entries. "nickname_exists" and "nickname_with_stopwords" share one message, and the
         * "invalid_password" resource is bypassed by showRegisterError.
         */
        private val errorMessageIds = ArrayMap<String, Int>(9).apply {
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
