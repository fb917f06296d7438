/*
 * Routes an activity or fragment to the matching auth injection call by checking its runtime type,
 * and returns a Boolean that says whether it handled the object. Activities are injected straight
 * from the ActivityComponent. Fragments go through the auth subcomponent taken from the
 * FragmentComponent, either directly or through a child component built from a module that holds
 * the fragment plus its lifecycle or authSystem.
 */
package mobi.garlavel.social.auth.injection

import android.app.Activity
import androidx.fragment.app.Fragment
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.component.FragmentComponent
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.facebook.FacebookLoginFragment
import mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment
import mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment
import mobi.garlavel.social.auth.injection.email.EmailLoginModule
import mobi.garlavel.social.auth.injection.email.EmailRegisterModule
import mobi.garlavel.social.auth.injection.logout.LogoutModule
import mobi.garlavel.social.auth.injection.social.SocialLoginModule
import mobi.garlavel.social.auth.injection.social.SocialRegisterModule
import mobi.garlavel.social.auth.login.ab.NewFragmentLoginView
import mobi.garlavel.social.auth.login.dialog.NotRegisteredDialog
import mobi.garlavel.social.auth.login.social.SocialFragmentLoginView
import mobi.garlavel.social.auth.logout.FragmentLogoutView
import mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView
import mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView

class AuthInjector {

    /**
     * Returns true only for AuthActivity, after injecting it; any other activity is left untouched
     * and yields false.
     */
    fun injectActivity(activityComponent: ActivityComponent, activity: Activity): Boolean {
        return when (activity) {
            is AuthActivity -> {
                activityComponent.inject(activity)
                true
            }
            else -> false
        }
    }

    fun injectFragment(fragmentComponent: FragmentComponent, fragment: Fragment): Boolean {
        // The auth subcomponent is requested before the type check, so it is obtained even when
        // the fragment ends up unhandled.
        val authComponent = fragmentComponent.auth()
        // Branches are tested in order and the first matching type wins, so a subclass must sit
        // above its parent to get its own injection.
        return when (fragment) {
            is NotRegisteredDialog -> {
                authComponent.inject(fragment)
                true
            }
            is SocialAuthHomeFragment -> {
                authComponent.inject(fragment)
                true
            }
            is NewAuthHomeFragment -> {
                authComponent.inject(fragment)
                true
            }
            is FacebookLoginFragment -> {
                authComponent.inject(fragment)
                true
            }
            is NewFragmentLoginView -> {
                // A fresh EmailLoginComponent is built for every injection and carries this
                // fragment and its lifecycle into the child graph.
                authComponent.plus(EmailLoginModule(fragment, fragment.lifecycle)).inject(fragment)
                true
            }
            is SocialFragmentLoginView -> {
                // The social and logout variants pass the fragment's authSystem instead of its
                // lifecycle, so that property is read at injection time.
                authComponent.plus(SocialLoginModule(fragment, fragment.authSystem)).inject(fragment)
                true
            }
            is NewFragmentRegisterView -> {
                authComponent.plus(EmailRegisterModule(fragment, fragment.lifecycle)).inject(fragment)
                true
            }
            is SocialFragmentRegisterView -> {
                authComponent.plus(SocialRegisterModule(fragment, fragment.authSystem)).inject(fragment)
                true
            }
            is FragmentLogoutView -> {
                authComponent.plus(LogoutModule(fragment, fragment.authSystem)).inject(fragment)
                true
            }
            else -> false
        }
    }
}
