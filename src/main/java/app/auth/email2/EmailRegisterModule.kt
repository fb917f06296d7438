/*
 * Builds the email registration interactor and presenter for one view and lifecycle.
 * createRegisterInteractor joins the session manager and field validator with the REST checks for
 * nickname and mail. Its result is meant to be given to createRegisterPresenter along with the
 * flow controller and error consumer.
 */
package app.auth.email2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.auth.register.EmailRegisterInteractor
import app.auth.register.EmailRegisterInteractorImpl
import mobi.garlavel.social.auth.register.email.EmailRegisterPresenter
import app.auth.register.EmailRegisterPresenterApi
import app.auth.register.EmailRegisterView
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import auth.registration.AuthFlowController
import fieldvalidation.FieldAvailabilityValidator
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager

class EmailRegisterModule(val emailRegisterView: EmailRegisterView, private val lifecycle: Lifecycle) {
    fun createRegisterInteractor(
        authSessionManager: AuthSessionManager,
        remoteSocialValueValidator: FieldAvailabilityValidator
    ): EmailRegisterInteractor {
        // The checkNick and checkMail function references are passed rather than their results, so
        // the interactor can run a fresh availability request for each value it checks.
        return EmailRegisterInteractorImpl(
            authSessionManager, remoteSocialValueValidator,
            GarlaVelRestRequestRx.Users::checkNick,
            GarlaVelRestRequestRx.Users::checkMail
        )
    }

    fun createRegisterPresenter(
        emailRegisterView: EmailRegisterView,
        emailRegisterInteractor: EmailRegisterInteractor,
        registerController: AuthFlowController,
        requestErrorConsumer: RequestErrorConsumer,
        activity: Activity,
        authLifecycleObserverFactory: AuthLifecycleObserverFactory
    ): EmailRegisterPresenterApi {
        // The lifecycle comes from this module's constructor, and only the activity's resources
        // are passed on.
        return EmailRegisterPresenter(
            emailRegisterView,
            emailRegisterInteractor,
            registerController,
            lifecycle,
            requestErrorConsumer,
            activity.resources,
            authLifecycleObserverFactory
        )
    }
}
