/*
 * Builds the social sign-in authenticators through default interface methods, so an implementing
 * object gets working Facebook, Google and Apple authenticators without writing any code. The
 * Odnoklassniki, VK and Twitter methods have no working default. They report a soft assertion
 * naming the current project and return a placeholder authenticator, so a project offering those
 * logins must override them. Every call builds a new authenticator, and nothing is cached.
 */
package mobi.garlavel.config

import android.app.Activity
import android.content.Context

import co.`milavia`.auth.permissions.FacebookPermissionsCriterion
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.token.AppleAuthenticator
import co.`milavia`.auth.token.FacebookAuthenticator
import co.`milavia`.auth.token.GoogleAuthenticator
import co.`milavia`.auth.token.GoogleOldTokenProvider
import co.`milavia`.auth.user.AppleTokenStore
import co.`milavia`.auth.user.AppleUserFetcher
import co.`milavia`.auth.user.FacebookUserFetcher
import co.`milavia`.auth.user.Person
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.rx.RxActivityResultManager

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth

import io.reactivex.Observable

import mobi.garlavel.config.exception.ProjectInvalidAuthenticator
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider

interface ProjectAuthenticators {
    fun facebookAuthenticator(
        activityResultManager: RxActivityResultManager,
        permissionsCriterion: FacebookPermissionsCriterion,
        ageRestrictionEnabled: Boolean,
        minAge: Long,
        context: Context
    ): SocialAuthenticator {
        // Uses the shared LoginManager instance but a fresh CallbackManager per call.
        // FacebookUserFetcher receives the context and minAge.
        return FacebookAuthenticator(
            activityResultManager, LoginManager.getInstance(),
            FacebookUserFetcher(context, minAge),
            CallbackManager.Factory.create(),
            permissionsCriterion,
            ageRestrictionEnabled
        )
    }

    fun googleAuthenticator(
        activityResultManager: RxActivityResultManager,
        loginCredentialsProvider: GoogleLoginCredentialsProvider,
        isAgeRestrictionEnabled: Boolean,
        minAge: Long,
        playServicesInitialization: (Activity) -> Observable<Any>,
        personRequest: (String) -> Observable<Person>,
        googleOldTokenProvider: GoogleOldTokenProvider
    ): SocialAuthenticator {
        val googleSignOptionsBuilder =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // The age-range read scope is requested only when age restriction is on; otherwise sign-in
        // asks for the default scopes alone.
        if (isAgeRestrictionEnabled) {
            googleSignOptionsBuilder.requestScopes(Scope("https://www.googleapis.com/auth/profile.agerange.read"))
        }
        // The credentials uid is used as the client ID for both the ID token and the server auth
        // code. When it is empty neither is requested, so sign-in then returns no ID token or auth
        // code.
        val idToken = loginCredentialsProvider.credentials.uid
        if (idToken.isNotEmpty()) {
            googleSignOptionsBuilder.requestIdToken(idToken)
            googleSignOptionsBuilder.requestServerAuthCode(idToken)
        }
        // Email is requested in every case. build() comes after all optional requests so that they
        // are included.
        val googleSignInOptions = googleSignOptionsBuilder.requestEmail().build()

        return GoogleAuthenticator(
            activityResultManager,
            googleSignInOptions,
            playServicesInitialization,
            personRequest,
            minAge,
            isAgeRestrictionEnabled,
            googleOldTokenProvider
        )
    }

    fun odnoklassnikiAuthenticator(
        context: Context,
        activityResultManager: RxActivityResultManager,
        appId: String,
        appKey: String,
        redirectUrl: String
    ): SocialAuthenticator {
        // After the soft failure, the method still returns a ProjectInvalidAuthenticator; the
        // message names Project.current.
        SoftAssert.fail("There is no authenticator for the project: ${Project.current}")
        return ProjectInvalidAuthenticator()
    }

    fun vkAuthenticator(activityResultManager: RxActivityResultManager): SocialAuthenticator {
        SoftAssert.fail("There is no authenticator for the project: ${Project.current}")
        return ProjectInvalidAuthenticator()
    }

    fun twitterAuthenticator(): SocialAuthenticator {
        SoftAssert.fail("There is no authenticator for the project: ${Project.current}")
        return ProjectInvalidAuthenticator()
    }

    fun appleAuthenticator(): SocialAuthenticator {
        // Uses the FirebaseAuth default instance, with new fetcher and token store objects on each
        // call.
        return AppleAuthenticator(
            FirebaseAuth.getInstance(),
            AppleUserFetcher(),
            AppleTokenStore()
        )
    }

}
