/*
 * Declares the Dagger subcomponent for authentication screens. It injects four fragment and dialog
 * types directly, and it opens child components for email and social login, registration and
 * logout. Each plus overload takes a module instance built by the caller, which is how
 * screen-specific values reach the child graph.
 */
package mobi.garlavel.social.auth.injection

import dagger.Subcomponent
import mobi.garlavel.social.auth.facebook.FacebookLoginFragment
import mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment
import mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment
import mobi.garlavel.social.auth.injection.email.EmailLoginComponent
import mobi.garlavel.social.auth.injection.email.EmailLoginModule
import mobi.garlavel.social.auth.injection.email.EmailRegisterComponent
import mobi.garlavel.social.auth.injection.email.EmailRegisterModule
import mobi.garlavel.social.auth.injection.logout.LogoutComponent
import mobi.garlavel.social.auth.injection.logout.LogoutModule
import mobi.garlavel.social.auth.injection.social.SocialLoginComponent
import mobi.garlavel.social.auth.injection.social.SocialLoginModule
import mobi.garlavel.social.auth.injection.social.SocialRegisterComponent
import mobi.garlavel.social.auth.injection.social.SocialRegisterModule
import mobi.garlavel.social.auth.login.dialog.NotRegisteredDialog

@Subcomponent
interface AuthComponent {

    /**
     * Each call builds a new child component from the module instance it is given, so two calls
     * share only what comes from this parent graph.
     */
    operator fun plus(emailLoginModule: EmailLoginModule) : EmailLoginComponent
    operator fun plus(emailRegisterModule: EmailRegisterModule) : EmailRegisterComponent
    operator fun plus(socialLoginModule: SocialLoginModule) : SocialLoginComponent
    operator fun plus(socialRegisterModule: SocialRegisterModule) : SocialRegisterComponent
    operator fun plus(logoutModule: LogoutModule): LogoutComponent

    fun inject(authFragment: SocialAuthHomeFragment)
    fun inject(authFragment: NewAuthHomeFragment)
    fun inject(notRegisteredDialog: NotRegisteredDialog)
    fun inject(facebookLoginFragment: FacebookLoginFragment)
}
