/*
 * Runs the email login page of the auth flow and forwards its appeared state to a shared provider.
 * View references are bound before the base view setup, so the base class's getters for email,
 * password and reset views return real views. The sign-up click goes through an optional navigator
 * that a container sets. The login click subscribes the auth controller and then starts the login
 * presenter. Teardown removes click listeners, detaches the focus presenter and nulls every view
 * reference.
 */
package mobi.garlavel.social.auth.login.ab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.garlavel.main.FragmentAppearedProvider
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.social.auth.home.AuthNavigator
import mobi.garlavel.social.auth.home.ab.AdapterItems
import mobi.garlavel.social.auth.home.ab.IAuthNavigatorContainer
import com.americasbestpics.R
import mobi.garlavel.social.auth.utils.ParentViewFocusPresenter
import mobi.garlavel.social.auth.login.email.AbstractEmailLoginView
import mobi.garlavel.view.MultifunctionalEditText

class NewFragmentLoginView : AbstractEmailLoginView(), IAuthNavigatorContainer {

    lateinit var parentViewFocusPresenter: ParentViewFocusPresenter
    lateinit var fragmentAppearedProvider: FragmentAppearedProvider
    lateinit var authController: AuthController

    private var rootView: View? = null
    private var signUpButton: View? = null
    private var loginButton: View? = null
    private var usernameLayout: MultifunctionalEditText? = null
    private var passwordLayout: MultifunctionalEditText? = null
    private var forgotPassword: View? = null
    /**
     * Set by the container. While it is null, sign-up clicks do nothing.
     */
    private var authNavigator: AuthNavigator? = null

    private fun onSignUpClicked(view: View) {
        authNavigator?.navigateTo(AdapterItems.SIGN_UP)
    }

    private fun onLoginClicked(view: View) {
        // The auth controller subscribes before login starts, so it is already listening when the
        // presenter begins.
        authController.subscribeForResult()
        loginPresenter.startLogin()
    }

    override fun setAuthNavigator(authNavigator: AuthNavigator?) {
        this.authNavigator = authNavigator
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        fragmentAppearedProvider.onAppearedChanged(visible)
    }

    /**
     * Ignored while the page is not appeared. The button keeps its old enabled state until a later
     * change arrives while visible.
     */
    override fun onAuthInfoValidityChanged(isValid: Boolean) {
        if (isAppeared) {
            loginButton!!.isEnabled = isValid
        }
    }

    /**
     * This getter and the next two assert non-null. They are valid only between the binding in
     * onViewCreated and the nulling in onDestroyView.
     */
    override fun getMailEdit(): MultifunctionalEditText = usernameLayout!!

    override fun getPassEdit(): MultifunctionalEditText = passwordLayout!!

    override fun getResetPasswordView(): View = forgotPassword!!

    override fun isFocusRequired() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.auth_login_fragment, container, false)
    }

    /**
     * Listeners are removed and references nulled so the destroyed view hierarchy is not retained
     * by this fragment.
     */
    override fun onDestroyView() {
        loginButton!!.setOnClickListener(null)
        signUpButton!!.setOnClickListener(null)
        parentViewFocusPresenter.detach()
        rootView = null
        signUpButton = null
        loginButton = null
        usernameLayout = null
        passwordLayout = null
        forgotPassword = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view.findViewById(R.id.clRootView)
        signUpButton = view.findViewById(R.id.signUpButton)
        loginButton = view.findViewById(R.id.loginButton)
        usernameLayout = view.findViewById(R.id.usernameLayout)
        passwordLayout = view.findViewById(R.id.passwordLayout)
        forgotPassword = view.findViewById(R.id.forgotPassword)
        // Called after binding, so the overridden getters already return views during the base
        // setup.
        super.onViewCreated(view, savedInstanceState)

        parentViewFocusPresenter.attach(rootView!!)

        signUpButton!!.setOnClickListener { onSignUpClicked(it) }
        loginButton!!.setOnClickListener { onLoginClicked(it) }
    }
}
