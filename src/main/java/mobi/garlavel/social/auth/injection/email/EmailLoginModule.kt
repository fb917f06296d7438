/*
 * Supplies the email login screen's interactor, presenter and view to Dagger. The module keeps the
 * view and Lifecycle it is constructed with, so each module instance serves one screen. Context,
 * Activity, GarlaVelOAuthRequest and the other presenter inputs are not bound here, so Dagger must
 * resolve them from the subcomponent's parent graph. The view and interactor bindings feed the
 * presenter's first two parameters. No binding is scoped, so each injection request builds a new
 * instance.
 */
package mobi.garlavel.social.auth.injection.email

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import dagger.Module
import dagger.Provides
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import mobi.garlavel.social.auth.login.GarlaVelLoginController
import mobi.garlavel.social.auth.login.email.EmailLoginInteractor
import mobi.garlavel.social.auth.login.email.EmailLoginPresenter
import mobi.garlavel.social.auth.login.email.IEmailLoginInteractor
import mobi.garlavel.social.auth.login.email.IEmailLoginPresenter
import mobi.garlavel.social.auth.login.email.IEmailLoginView
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor

@Module
class EmailLoginModule(private val view: IEmailLoginView, private val lifecycle: Lifecycle) {

    /**
     * Passes the interactor only a bound reference to getTokenRx, not the whole request object.
     */
    @Provides
    fun provideEmailLoginModel(
        context: Context,
        garlaVelOAuthRequest: GarlaVelOAuthRequest
    ): IEmailLoginInteractor =
        EmailLoginInteractor(context, garlaVelOAuthRequest::getTokenRx)

    @Provides
    fun provideEmailLoginPresenter(
        emailLoginView: IEmailLoginView,
        emailLoginModel: IEmailLoginInteractor,
        loginSessionUpdateInteractor: SocialLoginSessionUpdateInteractor,
        loginController: GarlaVelLoginController,
        requestErrorConsumer: RequestErrorConsumer,
        activity: Activity,
        authLifecycleObserverFactory: AuthLifecycleObserverFactory
    ): IEmailLoginPresenter {
        val resources = activity.resources
        // Lifecycle comes from the module field rather than the graph, and Resources are read from
        // the injected Activity when the presenter is provided.
        return EmailLoginPresenter(
            emailLoginView,
            emailLoginModel,
            loginSessionUpdateInteractor,
            loginController,
            lifecycle,
            requestErrorConsumer,
            resources,
            authLifecycleObserverFactory
        )
    }

    /**
     * The return type is inferred as IEmailLoginView from the constructor parameter, and that type
     * is what Dagger binds.
     */
    @Provides
    fun provideEmailLoginView() = view
}
