/*
 * Routes an auth fragment to its injection by concrete type, calling methods on the fragment
 * component's fragmentStateProvider. The home fragments and the not-registered dialog are injected
 * directly. The login, register and logout views first get a component built from a module or
 * factory wrapped around the fragment, and that component then binds the fragment. A true result
 * means one branch ran, so a caller can try other injectors when false comes back.
 */
package app.auth.inject

import androidx.fragment.app.Fragment
import app.auth.email2.EmailLoginModule
import app.auth.email2.EmailRegisterModule
import mobi.garlavel.social.auth.injection.logout.LogoutModule
import auth.social.flow.SocialLoginFactory
import auth.social.flow.SocialRegisterFactory
import mobi.garlavel.di.component.FragmentComponent
import mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment
import mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment
import mobi.garlavel.social.auth.login.ab.NewFragmentLoginView
import mobi.garlavel.social.auth.login.dialog.NotRegisteredDialog
import mobi.garlavel.social.auth.login.social.SocialFragmentLoginView
import mobi.garlavel.social.auth.logout.FragmentLogoutView
import mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView
import mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView

object AuthInjection {
    /**
     * Injects the given fragment if it is one of the auth screens.
     * Returns false when the fragment is not handled here.
     */
    @JvmStatic
    fun inject(
        fragmentComponent: FragmentComponent,
        fragment: Fragment
    ): Boolean {
        // Inside this block, this@with is the fragmentStateProvider, and the unqualified component
        // calls also resolve against it.
        with(fragmentComponent.fragmentStateProvider) {
            // The first matching is-branch wins, so if one listed fragment type extends another,
            // the order of branches decides which injection runs.
            when (fragment) {
                is NotRegisteredDialog -> this@with.injectNotRegisteredDialog(fragment)
                is SocialAuthHomeFragment -> this@with.injectSocialAuthHome(fragment)
                is NewAuthHomeFragment -> this@with.injectNewAuthHome(fragment)
                is NewFragmentLoginView -> emailLoginComponent(
                    EmailLoginModule(fragment, fragment.lifecycle)
                ).bindLoginView(fragment)
                is SocialFragmentLoginView -> socialLoginComponent(
                    SocialLoginFactory(fragment, fragment.authSystem2)
                ).bind(fragment)
                is NewFragmentRegisterView -> emailRegisterComponent(
                    EmailRegisterModule(fragment, fragment.lifecycle)
                ).bindRegisterView(fragment)
                is SocialFragmentRegisterView -> socialRegisterComponent(
                    SocialRegisterFactory(fragment, fragment.authSystem4)
                ).bind(fragment)
                is FragmentLogoutView -> logoutComponent(
                    LogoutModule(fragment, fragment.authSystem3)
                ).bind(fragment)

                else -> return false
            }
        }
        // This line is reached only after a matched branch, because the else branch returns from
        // inject itself, out of the inline with block.
        return true
    }
}
