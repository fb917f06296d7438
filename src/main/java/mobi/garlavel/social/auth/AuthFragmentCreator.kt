/*
 * Builds new authentication Fragments from string screen keys; supports answers from a fixed key
 * list and getFragment creates the matching screen. The two home screens and the Facebook login
 * screen need no arguments. The register, login and logout views need a Bundle holding an
 * AuthSystem under AUTH_SYSTEM_KEY, and the register view also reads an AuthUser under USER_KEY.
 */
package mobi.garlavel.social.auth

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreator
import mobi.garlavel.social.auth.facebook.FacebookLoginFragment
import mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment
import mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment
import mobi.garlavel.social.auth.login.social.SocialFragmentLoginView
import mobi.garlavel.social.auth.logout.FragmentLogoutView
import mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView

@ActivityScope
class AuthFragmentCreator @Inject constructor() : FragmentCreator {

    companion object {
        const val AUTH_SYSTEM_KEY = "mobi.garlavel.social.auth.AuthFragmentCreator.AUTH_SYSTEM_KEY"
        const val USER_KEY = "mobi.garlavel.social.auth.AuthFragmentCreator.USER_KEY"
    }

    /**
     * These strings must match the literals compared in getFragment, since supports checks only
     * this array.
     */
    private val supportedKeys = arrayOf(
        "mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment",
        "SocialFragmentLoginView",
        "SocialFragmentRegisterView",
        "NewAuthHomeFragment",
        "mobi.garlavel.social.auth.facebookFacebookLoginFragment.TAG",
        "FragmentLogoutView"
    )

    override fun getFragment(screenKey: String, args: Any?, intent: Intent?): Fragment? {
        if ("NewAuthHomeFragment" == screenKey) {
            return NewAuthHomeFragment()
        }
        if ("mobi.garlavel.social.auth.facebookFacebookLoginFragment.TAG" == screenKey) {
            return FacebookLoginFragment()
        }
        if ("mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment" == screenKey) {
            return SocialAuthHomeFragment()
        }
        // This cast throws if args is null or not a Bundle, which is why the argument-free screens
        // return before it.
        val bundle = args as Bundle
        if (!bundle.containsKey(AUTH_SYSTEM_KEY)) {
            Assert.fail("Auth System should be provided")
        }
        // If execution continues past a missing key, getSerializable returns null and this
        // non-null cast throws.
        val system = bundle.getSerializable(AUTH_SYSTEM_KEY) as AuthSystem
        return when (screenKey) {
            "SocialFragmentRegisterView" -> {
                SocialFragmentRegisterView().apply {
                    authSystem = system
                    // USER_KEY is optional, and getParcelable returns null when it is absent, so
                    // user may be null.
                    user = bundle.getParcelable<AuthUser>(USER_KEY)
                }
            }
            "SocialFragmentLoginView" -> {
                SocialFragmentLoginView().apply {
                    authSystem = system
                }
            }
            "FragmentLogoutView" -> {
                FragmentLogoutView().apply {
                    authSystem = system
                }
            }
            else -> {
                // Any other key reaches here only after the Bundle has been cast and read.
                null
            }
        }
    }

    override fun supports(key: String): Boolean {
        return key in supportedKeys
    }
}
