/*
 * Supplies the email registration screen's interactor, presenter and view to Dagger. The module
 * keeps the view and Lifecycle it is constructed with, so each module instance serves one screen.
 * AuthSessionManager, RemoteSocialValueValidator, the register controller, the error consumer, the
 * Activity and the observer factory are not bound here, so Dagger must resolve them from the
 * subcomponent's parent graph. The view and interactor bindings feed the presenter's first two
 * parameters, and no binding is scoped.
 */
package mobi.garlavel.social.auth.injection.email

import android.app.Activity
import androidx.lifecycle.Lifecycle
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import dagger.Module
import dagger.Provides
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.register.GarlaVelRegisterController
import mobi.garlavel.social.auth.register.email.EmailRegisterInteractor
import mobi.garlavel.social.auth.register.email.EmailRegisterPresenter
import mobi.garlavel.social.auth.register.email.IEmailRegisterInteractor
import mobi.garlavel.social.auth.register.email.IEmailRegisterPresenter
import mobi.garlavel.social.auth.register.email.IEmailRegisterView

@Module
class EmailRegisterModule(private val view: IEmailRegisterView, private val lifecycle: Lifecycle) {

    /**
     * Binds IEmailRegisterInteractor, whatever the method name says; the nick and mail checks are
     * handed over as references to checkNick and checkMail on GarlaVelRestRequestRx.Users.
     */
    @Provides
    fun provideEmailLoginModel(
        authSessionManager: AuthSessionManager,
        remoteSocialValueValidator: RemoteSocialValueValidator
    ): IEmailRegisterInteractor = EmailRegisterInteractor(
        authSessionManager,
        remoteSocialValueValidator,
        GarlaVelRestRequestRx.Users::checkNick,
        GarlaVelRestRequestRx.Users::checkMail
    )

    /**
     * Binds IEmailRegisterPresenter; unlike the login presenter it takes no session update
     * interactor, only the register controller.
     */
    @Provides
    fun provideEmailLoginPresenter(
        emailRegisterView: IEmailRegisterView,
        emailRegisterInteractor: IEmailRegisterInteractor,
        registerController: GarlaVelRegisterController,
        requestErrorConsumer: RequestErrorConsumer,
        activity: Activity,
        authLifecycleObserverFactory: AuthLifecycleObserverFactory
    ): IEmailRegisterPresenter {
        val resources = activity.resources
        // Lifecycle is the module's own field, and Resources are read from the injected Activity
        // at provision time.
        return EmailRegisterPresenter(
            emailRegisterView,
            emailRegisterInteractor,
            registerController,
            lifecycle,
            requestErrorConsumer,
            resources,
            authLifecycleObserverFactory
        )
    }

    /**
     * Binds IEmailRegisterView, the type inferred from the constructor parameter, for the
     * presenter's view argument.
     */
    @Provides
    fun provideEmailLoginView() = view
}
