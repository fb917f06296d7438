/*
 * Builds the email login pieces for one view and lifecycle. createLoginModel makes the
 * authenticator, and its result is meant to be passed back into createLoginPresenter together with
 * the session, controller and error collaborators. The presenter is built with the view passed as
 * an argument, not with the emailLoginView property, and with the lifecycle held by this module.
 */
package app.auth.email2

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.auth.email.EmailAuthenticator
import app.auth.email.EmailAuthenticatorApi
import app.auth.email.EmailLoginActions
import app.auth.email.EmailLoginPresenter
import app.auth.email.EmailLoginView
import login.base.LoginController
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import app.sociallogin.SocialSessionUpdateInteractor
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest

class EmailLoginModule(
    val emailLoginView: EmailLoginView,
    private val lifecycle: Lifecycle
) {
    fun createLoginModel(context: Context, garlaVelOAuthRequest: GarlaVelOAuthRequest): EmailAuthenticatorApi {
        // Passing the bound getTokenRx reference lets the authenticator ask this request instance
        // for a token whenever it needs one, rather than receiving one token up front.
        return EmailAuthenticator(context, garlaVelOAuthRequest::getTokenRx)
    }

    fun createLoginPresenter(
        emailLoginView: EmailLoginView,
        emailLoginModel: EmailAuthenticatorApi,
        loginSessionUpdateInteractor: SocialSessionUpdateInteractor,
        loginController: LoginController,
        requestErrorConsumer: RequestErrorConsumer,
        activity: Activity,
        authLifecycleObserverFactory: AuthLifecycleObserverFactory
    ): EmailLoginActions {
        // The activity is used only for its resources, and the lifecycle is the one given to this
        // module's constructor.
        return EmailLoginPresenter(
            emailLoginView,
            emailLoginModel,
            loginSessionUpdateInteractor,
            loginController,
            lifecycle,
            requestErrorConsumer,
            activity.resources,
            authLifecycleObserverFactory
        )
    }
}
