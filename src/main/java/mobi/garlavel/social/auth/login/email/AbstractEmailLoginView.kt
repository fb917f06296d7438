/*
 * Implements an email and password login screen as a fragment that a presenter drives through the
 * IEmailLoginView methods. onViewCreated wraps the two edit fields in mail and password
 * controllers, whose field checks forward the typed text to the presenter, and a focus controller
 * that follows whichever field last reported focus through the shared focusStream listener. The
 * presenter answers with error, progress, success or password-reset calls, which become field
 * errors, a cancellable loading dialog, a hidden keyboard or a new activity. Field controllers
 * live from onViewCreated to onDestroyView, the dialog controller from onCreate, and the window is
 * marked secure between onAttach and onDetach.
 */
package mobi.garlavel.social.auth.login.email

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.api.ApiHub
import mobi.garlavel.social.auth.validation.AuthType
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.bricks.extras.fragment.BaseFragment
import io.reactivex.functions.Consumer
import mobi.garlavel.KeyboardController
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.profile.EmailActionActivity
import mobi.garlavel.rest.TypicalRestConsumers
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import mobi.garlavel.social.auth.utils.FocusableViewController
import mobi.garlavel.social.auth.validation.AuthViewController
import mobi.garlavel.social.auth.validation.LoginPassController
import mobi.garlavel.social.auth.validation.MailController
import mobi.garlavel.view.MultifunctionalEditText
import co.`milavia`.auth.util.AuthHelper
import ads.intent.ViewTagHelper

abstract class AbstractEmailLoginView : BaseFragment(), IEmailLoginView {
    /**
     * The three controllers here are created in onViewCreated and destroyed in onDestroyView, so
     * showEmailError and showPasswordError need a created view; reading an unset lateinit throws.
     */
    private lateinit var mailController: MailController
    private lateinit var passController: LoginPassController
    /**
     * Built in onCreate rather than with the view, so it outlives view re-creation; its cancel
     * listener reports a user cancel to the presenter.
     */
    private lateinit var cancelableProgressDialogController: CancelableProgressDialogController
    private lateinit var focusableViewController: FocusableViewController

    /**
     * These public lateinit fields must be assigned from outside before onViewCreated, which reads
     * all of them directly.
     */
    lateinit var loginPresenter: IEmailLoginPresenter

    lateinit var keyboardController: KeyboardController

    lateinit var innerEventsTracker: InnerEventsTracker

    lateinit var authReasonProvider: AuthReasonProvider

    lateinit var appFeaturesHelper: GarlaVelAppFeaturesHelper

    /**
     * Both field controllers share this listener, so whichever field reported focus most recently
     * is the one requestLastFocus restores.
     */
    private val focusStream = object : AuthViewController.AuthViewListener {
        override fun onFocusedViewChanged(view: MultifunctionalEditText) {
            focusableViewController.boundView = view
        }
    }

    protected abstract fun getMailEdit(): MultifunctionalEditText

    protected abstract fun getPassEdit(): MultifunctionalEditText

    /**
     * Returns the view whose clicks are passed to the login presenter
     */
    protected abstract fun getResetPasswordView(): View

    /**
     * A new consumer is built on every read of this property.
     */
    override val verificationErrorConsumer: Consumer<String>
        get() = TypicalRestConsumers.validationErrorConsumer(this)

    override fun showEmailError(errorType: AuthHelper.AuthErrorType) {
        mailController.showError(errorType)
    }

    override fun showPasswordError(errorType: AuthHelper.AuthErrorType) {
        passController.showError(errorType)
    }

    override fun showLoginProgress() {
        cancelableProgressDialogController.showLoadingDialog()
    }

    private fun dismissProgressDialog() {
        cancelableProgressDialogController.dismissLoadingDialog()
    }

    override fun showSuccessLogin() {
        dismissProgressDialog()
        // Hides the keyboard for the fragment's root view once the dialog has closed.
        keyboardController.hideKeyboard(view)
    }

    override fun showLoginError(loginError: LoginError) {
        dismissProgressDialog()
        // A null or empty message shows nothing, but the dialog is already dismissed so the form
        // stays usable.
        if (!TextUtils.isEmpty(loginError.errorMessage)) {
            ApiHub.getPrimaryApi().showInfoViewText(activity!!.findViewById<View>(android.R.id.content)!!, loginError.errorMessage, 0)
        }
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // Refocusing runs on every appear change, both showing and hiding, unless a subclass turns
        // it off through isFocusRequired.
        if (isFocusRequired()) {
            focusableViewController.requestLastFocus()
        }
        if (appeared) {
            innerEventsTracker.trackRegistrationLogInViewed(authReasonProvider.authReason)
        }
    }

    /**
     * The password handed over by the presenter travels to the reset screen as an intent extra.
     */
    override fun showPasswordResetting(password: String) {
        val context: Context = activity!!
        val intent = Intent(activity, EmailPasswordResetActivity::class.java)
        intent.putExtra(EmailActionActivity.RESET_PASSWORD_EXTRA, password)
        context.startActivity(intent)
    }

    /**
     * Subclasses return false to stop onAppearedChanged from restoring focus.
     */
    protected open fun isFocusRequired(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // For request 376 only OK resumes login through the presenter; any other result code just
        // closes the progress dialog and leaves the form as it was.
        if (requestCode == 376) {
            if (resultCode == Activity.RESULT_OK) {
                loginPresenter.onLoginAfterCaptcha()
            } else {
                dismissProgressDialog()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, result)
        }
    }

    override fun onAttach(context: Context) {
        super<BaseFragment>.onAttach(context)
        // Prevent screenshots of the current Activity
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener ignores its dialog argument; cancelling the dialog only tells the presenter
        // the login was cancelled.
        cancelableProgressDialogController = CancelableProgressDialogController(childFragmentManager, DialogInterface.OnCancelListener { dialog -> loginPresenter.onLoginCancelled() })
    }

    override fun onDestroyView() {
        // The dialog is closed first so it is not left on screen once the view and its controllers
        // are gone.
        dismissProgressDialog()
        mailController.destroy()
        passController.destroy()
        focusableViewController.destroy()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Clears the flag set in onAttach, so other screens in the same activity can be captured
        // again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewTagHelper.tagViews(getMailEdit(), getPassEdit())
        // bind views
        mailController = MailController(authReasonProvider, appFeaturesHelper, getMailEdit(), AuthType.LOGIN,
                focusStream, object : AuthViewController.AuthViewFiledChecker {
            // Edits made by the user reach the presenter with true, while the seeding calls at the
            // end of onViewCreated pass false.
            override fun checkView(view: MultifunctionalEditText) {
                loginPresenter.onEmailChanged(view.text.toString(), true)
            }
        },
                innerEventsTracker
        )
        passController = LoginPassController(authReasonProvider, getPassEdit(), focusStream,
                object : AuthViewController.AuthViewFiledChecker {
                    override fun checkView(view: MultifunctionalEditText) {
                        loginPresenter.onPasswordChanged(view.text.toString(), true)
                    }
                },
                innerEventsTracker
        )
        // The focus controller starts bound to the mail field until focusStream reports another
        // one, and only treats the screen as visible while isAppeared is true.
        focusableViewController = FocusableViewController(getMailEdit(), keyboardController, object : FocusableViewController.VisibilityProvider {

            override fun isVisible(): Boolean {
                return isAppeared
            }
        })
        getResetPasswordView().setOnClickListener {
            innerEventsTracker.trackRegistrationForgotPassTapped(authReasonProvider.authReason)
            loginPresenter.onPassResetRequested()
        }
        // Seeds the presenter with whatever text the fields already hold, for example restored
        // text, before any user edit.
        loginPresenter.onEmailChanged(getMailEdit().text.toString(), false)
        loginPresenter.onPasswordChanged(getPassEdit().text.toString(), false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // When the fragment is re-created from saved state, any loading dialog restored with it is
        // dismissed so it does not linger on screen.
        if (savedInstanceState != null) {
            cancelableProgressDialogController.dismissLoadingDialog()
        }
    }
}
