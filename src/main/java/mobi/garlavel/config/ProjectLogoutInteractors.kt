/*
 * Builds the logout interactor for each auth provider as overridable interface defaults, each
 * wrapping the caller's logoutAction. Twitter, Odnoklassniki and VK report through SoftAssert.fail
 * and return an EmailLogoutInteractor on the same logoutAction.
 */
package mobi.garlavel.config

import android.app.Activity

import co.`milavia`.auth.logout.AppleLogoutInteractor
import co.`milavia`.auth.logout.FacebookLogoutInteractor
import co.`milavia`.auth.logout.GoogleLogoutInteractor
import co.`milavia`.auth.logout.ILogoutInteractor
import co.`milavia`.bricks.SoftAssert

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import io.reactivex.Observable

import mobi.garlavel.social.auth.logout.email.EmailLogoutInteractor

interface ProjectLogoutInteractors {
    fun googleLogoutInteractor(
        activity: Activity,
        playServicesInitialization: (Activity) -> Observable<Any>,
        logoutAction: () -> Observable<Any>
    ): ILogoutInteractor {
        // A new GoogleSignInClient with the default sign-in options is created from the activity
        // on every call and handed to the interactor together with the Play Services
        // initialization step.
        return GoogleLogoutInteractor(
            activity,
            GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN),
            playServicesInitialization,
            logoutAction
        )
    }

    fun facebookLogoutInteractor(logoutAction: () -> Observable<Any>): ILogoutInteractor {
        // Uses the shared Facebook LoginManager instance rather than building a new one.
        return FacebookLogoutInteractor(LoginManager.getInstance(), logoutAction)
    }

    fun appleLogoutInteractor(logoutAction: () -> Observable<Any>): ILogoutInteractor {
        return AppleLogoutInteractor(logoutAction)
    }

    fun twitterLogoutInteractor(logoutAction: () -> Observable<Any>): ILogoutInteractor {
        // The returned interactor receives the same logoutAction as the provider-specific
        // interactors above.
        SoftAssert.fail("There is no logout interactor for the project: ${Project.current}")
        return EmailLogoutInteractor(logoutAction)
    }

    fun odnoklassnikiLogoutInteractor(activity: Activity, logoutAction: () -> Observable<Any>): ILogoutInteractor {
        SoftAssert.fail("There is no logout interactor for the project: ${Project.current}")
        return EmailLogoutInteractor(logoutAction)
    }

    fun vkLogoutInteractor(logoutAction: () -> Observable<Any>): ILogoutInteractor {
        SoftAssert.fail("There is no logout interactor for the project: ${Project.current}")
        return EmailLogoutInteractor(logoutAction)
    }
}
