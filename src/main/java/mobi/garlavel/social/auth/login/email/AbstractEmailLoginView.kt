package mobi.garlavel.social.auth.login.email

import app.analytics.AnalyticsEventSender
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.api.ApiHub
import auth.field.AuthFieldController
import mobi.garlavel.social.auth.validation.AuthType
import auth.field.EmailField
import auth.field.LoginPasswordField
import auth.reason.AuthReasonProvider
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.bricks.extras.fragment.BaseFragment
import app.auth.email.EmailLoginActions
import app.auth.email.EmailLoginView
import app.experiments3.FeatureConfig
import focus.FocusableViewController
import n00.Consumer
import mobi.garlavel.KeyboardController
import mobi.garlavel.profile.EmailActionActivity
import mobi.garlavel.rest.TypicalRestConsumers
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import mobi.garlavel.view.MultifunctionalEditText
import textinput.EditTextHelper
import co.`milavia`.auth.util.AuthHelper as ErrorTypes
import ads.intent.ViewTagHelper

/**
 * Base for email login screens. Subclasses supply the two fields and the button. The field
 * controllers and focus controller exist only after onViewCreated, so the show*Error calls must
 * not come before it.
 */
abstract class AbstractEmailLoginView : BaseFragment(), EmailLoginView {
    private lateinit var mailController: AuthFieldController
    private lateinit var passController: AuthFieldController
    private lateinit var cancelableProgressDialogController: CancelableProgressDialogController
    private lateinit var focusableViewController: FocusableViewController

    lateinit var loginPresenter: EmailLoginActions

    lateinit var keyboardController: KeyboardController

    lateinit var innerEventsTracker: AnalyticsEventSender

    lateinit var authReasonProvider: AuthReasonProvider

    lateinit var appFeaturesHelper: FeatureConfig

    /**
     * Shared by both field controllers, so focus requests from either field go through the single
     * FocusableViewController. It is assigned after the field controllers, so a focus callback has
     * to come after onViewCreated finishes.
     */
    private val focusStream = object : AuthFieldController.FieldListener {
        override fun onFocus(view: MultifunctionalEditText) {
            focusableViewController.focus(view)
        }
    }

    protected abstract fun getLoginEditText(): MultifunctionalEditText

    protected abstract fun getPasswordEditText(): MultifunctionalEditText

    /**
     * Returns the view whose clicks are passed to the login presenter
     */
    protected abstract fun getLoginButton(): View

    override fun errorConsumer(): Consumer<String> {
        return TypicalRestConsumers.validationErrorConsumer(this)
    }

    override fun showEmailError(errorType: ErrorTypes.AuthErrorType) {
        mailController.showError(errorType)
    }

    override fun showPasswordError(errorType: ErrorTypes.AuthErrorType) {
        passController.showError(errorType)
    }

    override fun showLoading() {
        cancelableProgressDialogController.showLoadingDialog()
    }

    private fun dismissProgressDialog() {
        cancelableProgressDialogController.dismissLoadingDialog()
    }

    override fun onLoginSucceeded() {
        dismissProgressDialog()
        keyboardController.hideKeyboard(view)
    }

    override fun onLoginError(loginError: LoginError) {
        dismissProgressDialog()
        // A null or empty message shows nothing, but the dialog is still dismissed.
        if (!TextUtils.isEmpty(loginError.errorMessage)) {
            ApiHub.primaryApi().showInfoViewText(activity!!.findViewById<View>(android.R.id.content), loginError.errorMessage, 0)
        }
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        // Runs on every appearance change, both true and false, when focus is required. Tracking
        // runs only on appearing.
        if (isFocusRequired) {
            focusableViewController.show()
        }
        if (appeared) {
            innerEventsTracker.trackInAppUpdateStarted(authReasonProvider.reason)
        }
    }

    override fun openPasswordRecovery(password: String) {
        val context: Context = activity!!
        val intent = Intent(activity, EmailPasswordResetActivity::class.java)
        intent.putExtra(EmailActionActivity.getExtraKey(), password)
        context.startActivity(intent)
    }

    protected open val isFocusRequired: Boolean
        get() = false

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // Only results for request code 376 are handled here. Any other result, including
        // cancellation, dismisses the progress dialog so loading does not stay on screen.
        if (requestCode == 376) {
            if (resultCode == Activity.RESULT_OK) {
                loginPresenter.onCaptchaRequired()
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
        // Created in onCreate rather than onViewCreated, so it lives across view recreation.
        // Cancelling the dialog tells the presenter.
        cancelableProgressDialogController = CancelableProgressDialogController(childFragmentManager, DialogInterface.OnCancelListener { dialog -> loginPresenter.onCancelled() })
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so no dialog outlives the view. The focus
        // controller is released because it holds the login field.
        dismissProgressDialog()
        focusableViewController.release()
        super.onDestroyView()
    }

    /**
     * Pairs with onAttach, so FLAG_SECURE stays on the host window only while this fragment is
     * attached.
     */
    override fun onDetach() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields are tagged and configured before the controllers are bound to them.
        ViewTagHelper.tagViews(getLoginEditText(), getPasswordEditText())
        EditTextHelper.configurePasswordField(getPasswordEditText().editText)
        EditTextHelper.configureLoginField(getLoginEditText().editText)
        // bind views
        mailController = EmailField(authReasonProvider, appFeaturesHelper, getLoginEditText(), AuthType.LOGIN,
                focusStream, object : AuthFieldController.FieldChecker {
            override fun check(view: MultifunctionalEditText) {
                loginPresenter.validateEmail(view.text.toString(), true)
            }
        },
                innerEventsTracker
        )
        passController = LoginPasswordField(authReasonProvider, getPasswordEditText(), focusStream,
                object : AuthFieldController.FieldChecker {
                    override fun check(view: MultifunctionalEditText) {
                        loginPresenter.validatePassword(view.text.toString(), true)
                    }
                },
                innerEventsTracker
        )
        focusableViewController = FocusableViewController(getLoginEditText(), keyboardController, object : FocusableViewController.Listener{

            override fun isVisible(): Boolean {
                // The field counts as visible only while this fragment is appeared.
                return isAppeared
            }
        })
        getLoginButton().setOnClickListener {
            innerEventsTracker.trackRecoverPasswordClicked(authReasonProvider.reason)
            loginPresenter.onRecoverPasswordClicked()
        }
        // Validates the prefilled or restored text once with false, so the presenter matches the
        // fields before any edit. The field checkers pass true instead.
        loginPresenter.validateEmail(getLoginEditText().text.toString(), false)
        loginPresenter.validatePassword(getPasswordEditText().text.toString(), false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only after recreation from saved state is a leftover loading dialog dismissed. On first
        // creation nothing is done.
        if (savedInstanceState != null) {
            cancelableProgressDialogController.dismissLoadingDialog()
        }
    }
}
