/*
 * Concrete sign-up screen built on the email registration base class. It inflates
 * auth_signup_fragment, finds the four form widgets and hands them to the base through the
 * abstract getters. Validation, field controllers and the registration call all live in the base.
 * This class adds the "move to login" link, routed through an injected AuthNavigator, and a
 * sign-up button whose enabled state follows the presenter's validity reports. View references
 * live only between onViewCreated and onDestroyView.
 */
package mobi.garlavel.social.auth.register.ab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import co.`milavia`.auth.util.AuthHelper
import mobi.garlavel.main.FragmentAppearedProvider
import mobi.garlavel.social.auth.home.AuthNavigator
import mobi.garlavel.social.auth.home.ab.AdapterItems
import mobi.garlavel.social.auth.home.ab.IAuthNavigatorContainer
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView
import mobi.garlavel.view.MultifunctionalEditText

class NewFragmentRegisterView : AbstractEmailRegisterView(), IAuthNavigatorContainer {

    @Inject
    internal lateinit var newFragmentRegisterPresenter: NewFragmentRegisterPresenter

    @Inject
    internal lateinit var fragmentAppearedProvider: FragmentAppearedProvider

    /**
     * Set by the hosting container; it may stay null, and then the login link does nothing.
     */
    private var authNavigator: AuthNavigator? = null

    private var moveToLoginButton: TextView? = null
    private var signupButton: TextView? = null
    private var emailLayout: MultifunctionalEditText? = null
    private var passwordLayout: MultifunctionalEditText? = null
    private var usernameLayout: MultifunctionalEditText? = null
    private var termsCheckBox: AppCompatCheckBox? = null

    /**
     * These getters use !!, so they throw if read before onViewCreated assigns the widgets or
     * after onDestroyView clears them.
     */
    override val mailEditText: MultifunctionalEditText get() = emailLayout!!

    override val passEditText: MultifunctionalEditText get() = passwordLayout!!

    override val nickEditText: MultifunctionalEditText get() = usernameLayout!!

    override val termsAcceptanceCheckBox: AppCompatCheckBox get() = termsCheckBox!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.auth_signup_fragment, container, false)
    }

    override fun setAuthNavigator(authNavigator: AuthNavigator?) {
        this.authNavigator = authNavigator
    }

    /**
     * Detaches the presenter and removes the listeners before the references are dropped, so no
     * late callback reaches a nulled field. The base teardown runs last and uses its own
     * controllers, not these getters.
     */
    override fun onDestroyView() {
        newFragmentRegisterPresenter.detach()
        termsCheckBox?.setOnCheckedChangeListener(null)
        moveToLoginButton?.setOnClickListener(null)
        signupButton?.setOnClickListener(null)
        moveToLoginButton = null
        signupButton = null
        emailLayout = null
        passwordLayout = null
        usernameLayout = null
        termsCheckBox = null
        super.onDestroyView()
    }

    /**
     * Base handling runs first, which includes the sign-up-viewed tracking and the focus request.
     * Only then is the visibility forwarded to the shared appeared provider.
     */
    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        fragmentAppearedProvider.onAppearedChanged(visible)
    }

    /**
     * The widgets must be looked up before super.onViewCreated, because the base's onViewCreated
     * immediately reads mailEditText, passEditText, nickEditText and termsAcceptanceCheckBox.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        moveToLoginButton = view.findViewById(R.id.moveToLogin)
        signupButton = view.findViewById(R.id.signupButton)
        emailLayout = view.findViewById(R.id.emailLayout)
        passwordLayout = view.findViewById(R.id.passwordLayout)
        usernameLayout = view.findViewById(R.id.usernameLayout)
        termsCheckBox = view.findViewById(R.id.termsAcceptanceCheckBox)

        super.onViewCreated(view, savedInstanceState)
        // Attached after the base has built its field controllers, so the presenter sees a fully
        // wired view.
        newFragmentRegisterPresenter.attach(view)
        moveToLoginButton!!.setOnClickListener { onMoveToLoginClicked(it) }
        signupButton!!.setOnClickListener { onSignupClicked(it) }
        authController.subscribeForResult()
    }

    /**
     * With false, the base neither focuses a field in onResume nor calls requestLastFocus when
     * visibility changes.
     */
    override fun shouldFocusOnResume(): Boolean {
        return false
    }

    /**
     * Reports arriving while the screen is not appeared leave the button's enabled state as it
     * was.
     */
    override fun onAuthInfoValidityChanged(isValid: Boolean) {
        if (isAppeared) {
            signupButton!!.setEnabled(isValid)
        }
    }

    /**
     * Confirm-password errors are ignored: this screen's four widgets include no confirm field.
     */
    override fun showConfirmPasswordError(errorType: AuthHelper.AuthErrorType) = Unit

    private fun onSignupClicked(view: View) {
        // Delegates to the base, which also passes the mailing opt-in to the presenter.
        startRegistration()
    }

    private fun onMoveToLoginClicked(view: View) {
        if (authNavigator != null) {
            authNavigator!!.navigateTo(AdapterItems.LOG_IN)
        }
    }
}
