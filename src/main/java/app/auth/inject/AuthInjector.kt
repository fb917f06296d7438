/*
 * Declares the auth-screen injection contract. Three methods inject the home fragments and the
 * not-registered dialog directly. Five methods take a module or factory built around a fragment
 * and return an object that then binds that fragment. AuthInjection calls methods of these names
 * on the fragment state provider.
 */
package app.auth.inject

import app.auth.email2.EmailLoginModule
import app.auth.email2.EmailRegisterModule
import app.auth.email2.LoginFragmentInjector
import app.auth.email2.RegisterFragmentInjector
import mobi.garlavel.social.auth.injection.logout.LogoutComponent
import mobi.garlavel.social.auth.injection.logout.LogoutModule
import auth.social.flow.SocialLoginFactory
import auth.social.flow.SocialLoginViewBinder
import auth.social.flow.SocialRegisterFactory
import auth.social.flow.SocialRegisterViewBinder
import mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment
import mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment
import mobi.garlavel.social.auth.login.dialog.NotRegisteredDialog

interface AuthInjector {
    fun injectNewAuthHome(authFragment: NewAuthHomeFragment)
    /**
     * The returned injector is not bound yet; the caller must pass the fragment to its bind method
     * afterwards, as AuthInjection does.
     */
    fun emailLoginComponent(emailLoginModule: EmailLoginModule): LoginFragmentInjector
    fun socialRegisterComponent(socialRegisterModule: SocialRegisterFactory): SocialRegisterViewBinder
    fun socialLoginComponent(socialLoginModule: SocialLoginFactory): SocialLoginViewBinder
    fun logoutComponent(logoutModule: LogoutModule): LogoutComponent
    fun injectNotRegisteredDialog(notRegisteredDialog: NotRegisteredDialog)
    fun injectSocialAuthHome(authFragment: SocialAuthHomeFragment)
    fun emailRegisterComponent(
        emailRegisterModule: EmailRegisterModule
    ): RegisterFragmentInjector
}
