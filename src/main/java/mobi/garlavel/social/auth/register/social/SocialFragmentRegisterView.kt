/*
 * A registration form shown after a social sign-in. It collects email, nick and terms acceptance
 * for the selected auth system and leaves the checks and the request to ISocialRegisterPresenter.
 * MailController and NickController forward field edits to the presenter. The presenter answers
 * through the ISocialRegisterView methods, which enable the button, mark errors and show progress
 * or results. onCreate hands the auth system over, onViewCreated seeds the current values, and
 * onDestroyView drops every view reference.
 */
package mobi.garlavel.social.auth.register.social

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import app.api.ApiHub
import xd.argumentWithDefault
import xd.requiredArgument
import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import io.reactivex.functions.Consumer
import mobi.garlavel.KeyboardController
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.rest.TypicalRestConsumers
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import mobi.garlavel.social.auth.utils.CheckBoxesClicksPresenter
import mobi.garlavel.social.auth.utils.ParentViewFocusPresenter
import mobi.garlavel.social.auth.validation.AuthType
import mobi.garlavel.social.auth.validation.AuthViewController
import mobi.garlavel.social.auth.validation.MailController
import mobi.garlavel.social.auth.validation.NickController
import mobi.garlavel.terms.view.SignupMailingPresenter
import mobi.garlavel.view.MultifunctionalEditText

class SocialFragmentRegisterView : BaseFragment(), ISocialRegisterView {

    /**
     * Nothing in this class assigns these, so all must be set before onCreate, which already reads
     * socialRegisterPresenter; reading an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var keyboardController: KeyboardController

    lateinit var socialRegisterPresenter: ISocialRegisterPresenter

    lateinit var innerEventsTracker: InnerEventsTracker

    lateinit var appFeaturesHelper: GarlaVelAppFeaturesHelper

    lateinit var legalInfoInteractor: LegalInfoInteractor

    lateinit var rootNavigationController: RootNavigationController

    lateinit var authReasonProvider: AuthReasonProvider

    lateinit var checkBoxesClicksPresenter: CheckBoxesClicksPresenter

    lateinit var parentViewFocusPresenter: ParentViewFocusPresenter

    lateinit var mSignupMailingPresenter: SignupMailingPresenter

    /**
     * Read from the fragment arguments under AUTH_SYSTEM_ARG through requiredArgument.
     */
    var authSystem: AuthSystem by requiredArgument(AUTH_SYSTEM_ARG)

    /**
     * An optional prefill source read from USER_ARG, with null as the default.
     */
    var user: AuthUser? by argumentWithDefault(USER_ARG, null)

    /**
     * Created in onCreate, so any earlier use throws. Cancelling its dialog tells the presenter
     * that registration was cancelled.
     */
    private lateinit var cancelableProgressDialogController: CancelableProgressDialogController

    /**
     * These view-bound references are filled in onViewCreated and cleared in onDestroyView, so
     * they are null whenever no view exists.
     */
    private var mailController: MailController? = null
    private var nickController: NickController? = null
    private var focusedField: View? = null
    private var termsAcceptanceCheckBox: AppCompatCheckBox? = null
    private var signupButton: View? = null

    /**
     * A getter with no backing field, so every read calls
     * TypicalRestConsumers.validationErrorConsumer with this fragment again.
     */
    override val verificationErrorConsumer: Consumer<String>
        get() = TypicalRestConsumers.validationErrorConsumer(this)

    /**
     * Remembers the inner edit text of the last focused field, so startRegistration can hide the
     * keyboard from it.
     */
    private val focusListener = object : AuthViewController.AuthViewListener {
        override fun onFocusedViewChanged(view: MultifunctionalEditText) {
            focusedField = view.editText
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelableProgressDialogController = CancelableProgressDialogController(
            childFragmentManager,
            DialogInterface.OnCancelListener { socialRegisterPresenter.onRegisterCancelled() }
        )
        // The presenter gets the auth system before onViewCreated sends it any field value.
        socialRegisterPresenter.setAuthSystem(authSystem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_social_sign_up, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mail = view.findViewById<MultifunctionalEditText>(R.id.mailEdit)
        val nick = view.findViewById<MultifunctionalEditText>(R.id.nickEdit)
        val terms = view.findViewById<AppCompatCheckBox>(R.id.termsAcceptanceCheckBox)
        val button = view.findViewById<View>(R.id.signupButton)
        termsAcceptanceCheckBox = terms
        signupButton = button

        // Prefills only on first creation, so restored text is not overwritten; for example, a
        // user with a nick but no email fills only the nick field.
        if (savedInstanceState == null) {
            user?.email?.let { mail.setText(it) }
            user?.nick?.let { nick.setText(it) }
        }
        // The checker forwards the current text with true, whereas the seeding calls below send
        // false to the same method.
        mailController = MailController(
            authReasonProvider,
            appFeaturesHelper,
            mail,
            AuthType.REGISTRATION,
            focusListener,
            object : AuthViewController.AuthViewFiledChecker {
                override fun checkView(view: MultifunctionalEditText) {
                    socialRegisterPresenter.onEmailChanged(view.text.toString(), true)
                }
            },
            innerEventsTracker
        )
        nickController = NickController(
            authReasonProvider,
            nick,
            AuthType.REGISTRATION,
            focusListener,
            object : AuthViewController.AuthViewFiledChecker {
                override fun checkView(view: MultifunctionalEditText) {
                    socialRegisterPresenter.onNickChanged(view.text.toString(), true)
                }
            },
            innerEventsTracker
        )
        // Any change first clears the selected state, which showTermAccpetanceError uses as the
        // error mark, and then reports the new value with false.
        terms.setOnCheckedChangeListener { _, isChecked ->
            terms.isSelected = false
            socialRegisterPresenter.onTermsAcceptanceChanged(isChecked, false)
        }
        // Stays disabled until the presenter calls onAuthInfoValidityChanged with true.
        button.isEnabled = false
        button.setOnClickListener { startRegistration() }

        mSignupMailingPresenter.attach(view)
        checkBoxesClicksPresenter.attach(view)
        parentViewFocusPresenter.attach(view)

        // Pushes the values now in the fields, prefilled or restored, and then asks the presenter
        // to evaluate them, so the button and the error marks match what is shown.
        socialRegisterPresenter.onEmailChanged(mail.text.toString(), false)
        socialRegisterPresenter.onNickChanged(nick.text.toString(), false)
        socialRegisterPresenter.onTermsAcceptanceChanged(terms.isChecked, false)
        socialRegisterPresenter.requestIsDataValid()
    }

    override fun onDestroyView() {
        // Removes the listeners, dismisses the dialog and drops the references, so the fragment
        // keeps nothing from the destroyed hierarchy.
        signupButton?.setOnClickListener(null)
        termsAcceptanceCheckBox?.setOnCheckedChangeListener(null)
        mSignupMailingPresenter.detach()
        checkBoxesClicksPresenter.detach()
        parentViewFocusPresenter.detach()
        cancelableProgressDialogController.dismissLoadingDialog()
        mailController?.destroy()
        nickController?.destroy()
        mailController = null
        nickController = null
        focusedField = null
        termsAcceptanceCheckBox = null
        signupButton = null
        super.onDestroyView()
    }

    private fun startRegistration() {
        // When the presenter refuses, the terms state is resent with true instead of starting, and
        // the method stops.
        if (!socialRegisterPresenter.canStartRegister()) {
            socialRegisterPresenter.onTermsAcceptanceChanged(termsAcceptanceCheckBox?.isChecked == true, true)
            return
        }
        // Falls back to the root view when no field has had focus.
        keyboardController.hideKeyboard(focusedField ?: view)
        socialRegisterPresenter.startRegister(mSignupMailingPresenter.isMailingAccepted())
    }

    override fun showRegisterProgress() {
        cancelableProgressDialogController.showLoadingDialog()
    }

    /**
     * Field errors go to the controllers, which are null after onDestroyView, so late calls do
     * nothing.
     */
    override fun showEmailError(errorType: AuthErrorType) {
        mailController?.showError(errorType)
    }

    override fun showNickError(errorType: AuthErrorType) {
        nickController?.showError(errorType)
    }

    override fun showTermAccpetanceError(errorType: AuthErrorType) {
        // There is nothing to mark without a view. Any error type other than NONE on an unchecked
        // box selects it, while NONE or a checked box clears the mark.
        val terms = termsAcceptanceCheckBox ?: return
        terms.isSelected = errorType != AuthErrorType.NONE && !terms.isChecked
    }

    override fun onAuthInfoValidityChanged(isValid: Boolean) {
        signupButton?.isEnabled = isValid
    }

    override fun showRegisterError(registerError: RegisterError) {
        cancelableProgressDialogController.dismissLoadingDialog()
        // An empty server message is replaced by the basic error text, with the feedback email
        // placeholder filled in.
        val message = registerError.errorMessage.ifEmpty {
            getString(R.string.social_nets_error_basic, getString(R.string.feedback_email_placeholder))
        }
        ApiHub.getPrimaryApi().showInfoViewText(requireActivity().findViewById(android.R.id.content), message, 0)
    }

    /**
     * Success closes the loading dialog and hides the keyboard from the root view.
     */
    override fun showSuccessRegister() {
        cancelableProgressDialogController.dismissLoadingDialog()
        keyboardController.hideKeyboard(view)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request code 376, OK calls onRegisterAfterCaptcha, and any other result only closes
        // the loading dialog; other request codes go to the superclass.
        if (requestCode == 376) {
            if (resultCode == Activity.RESULT_OK) {
                socialRegisterPresenter.onRegisterAfterCaptcha()
            } else {
                cancelableProgressDialogController.dismissLoadingDialog()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val AUTH_SYSTEM_ARG = "mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.AUTH_SYSTEM_ARG"
        private const val USER_ARG = "mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.USER_ARG"
    }
}
