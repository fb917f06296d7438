/*
 * Builds the social login interactor for each auth provider through default interface methods,
 * letting a project object inherit them and override only what it changes. The Google, Facebook
 * and Apple methods forward the token provider, authenticator, activity, login request and
 * register check to library interactors; Google additionally takes a credentials provider. The
 * Twitter, Odnoklassniki and VK methods report through SoftAssert.fail and return a
 * ProjectInvalidLoginInteractor built from the token provider and authenticator.
 */
package mobi.garlavel.config

import android.app.Activity
import android.content.Context

import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.login.AppleLoginInteractor
import co.`milavia`.auth.login.FacebookLoginInteractor
import co.`milavia`.auth.login.GoogleLoginInteractor
import co.`milavia`.auth.login.social.ISocialLoginInteractor
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.bricks.SoftAssert

import io.reactivex.Observable
import io.reactivex.functions.Function

import login.LoginCredentials

import mobi.garlavel.config.exception.ProjectInvalidLoginInteractor
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider

interface ProjectLoginInteractors {
    /**
     * loginRequest turns a Context, AuthSystem and LoginCredentials into an AccessToken stream;
     * checkForRegisterAction yields, per AuthSystem and AuthUser, a Function<Throwable,
     * Observable<LoginResult>>, the shape RxJava's onErrorResumeNext accepts.
     */
    fun googleLoginInteractor(
        activity: Activity,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginCredentialsProvider: GoogleLoginCredentialsProvider,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): ISocialLoginInteractor {
        // The interactor constructors take the activity third, after the token provider and
        // authenticator, not first as this method does; keep that order when editing any of these
        // calls.
        return GoogleLoginInteractor(
            socialTokenProvider,
            socialAuthenticator,
            activity,
            loginCredentialsProvider,
            loginRequest,
            checkForRegisterAction
        )
    }

    /**
     * Unlike Google, no credentials provider is passed; the Facebook and Apple interactors take
     * the same five arguments in the same order.
     */
    fun facebookLoginInteractor(
        activity: Activity,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): ISocialLoginInteractor {
        return FacebookLoginInteractor(
            socialTokenProvider,
            socialAuthenticator,
            activity,
            loginRequest,
            checkForRegisterAction
        )
    }

    fun appleLoginInteractor(
        activity: Activity,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): ISocialLoginInteractor {
        return AppleLoginInteractor(
            socialTokenProvider,
            socialAuthenticator,
            activity,
            loginRequest,
            checkForRegisterAction
        )
    }

    fun twitterLoginInteractor(
        activity: Activity,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): ISocialLoginInteractor {
        // Reached only when a project keeps this default; the returned interactor is built from
        // socialTokenProvider and socialAuthenticator only.
        SoftAssert.fail("There is no login interactor for the project: ${Project.current}")
        return ProjectInvalidLoginInteractor(socialTokenProvider, socialAuthenticator)
    }

    fun odnoklassnikiLoginInteractor(
        activity: Activity,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): ISocialLoginInteractor {
        // Same SoftAssert.fail report and ProjectInvalidLoginInteractor result as the Twitter
        // default, with Project.current named in the message.
        SoftAssert.fail("There is no login interactor for the project: ${Project.current}")
        return ProjectInvalidLoginInteractor(socialTokenProvider, socialAuthenticator)
    }

    fun vkLoginInteractor(
        activity: Activity,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: (Context, AuthSystem, LoginCredentials) -> Observable<AccessToken>,
        checkForRegisterAction: (AuthSystem, AuthUser) -> Function<Throwable, Observable<LoginResult>>
    ): ISocialLoginInteractor {
        // Same report and placeholder interactor as the Twitter and Odnoklassniki defaults.
        SoftAssert.fail("There is no login interactor for the project: ${Project.current}")
        return ProjectInvalidLoginInteractor(socialTokenProvider, socialAuthenticator)
    }
}
