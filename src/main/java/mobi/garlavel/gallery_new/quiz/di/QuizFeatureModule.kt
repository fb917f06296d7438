/*
 * Supplies the quiz feature's objects, all in PerFeature scope, so each component instance keeps
 * one of each. The controller interface is bound to its implementation. The companion builds the
 * starter, an Authenticator from installation, session and secret-keeper data, the analytics
 * wrapper, and the dialog store through its factory.
 */
package mobi.garlavel.gallery_new.quiz.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.di.scope.PerFeature
import mobi.garlavel.gallery_new.quiz.analytics.QuizAnalytics
import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore
import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStoreFactory
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller.QuizDialogController
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller.QuizDialogControllerImpl
import mobi.garlavel.gallery_new.quiz.utils.QuizStarter
import mobi.garlavel.gallery_new.quiz.utils.QuizStarterImpl
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager

@Module
abstract class QuizFeatureModule {

    /**
     * Requests for QuizDialogController receive the same QuizDialogControllerImpl for the life of
     * the component.
     */
    @Binds
    @PerFeature
    abstract fun bindMviController(impl: QuizDialogControllerImpl): QuizDialogController

    @Module
    companion object {

        @Provides
        @PerFeature
        fun provideQuizStarter(): QuizStarter =
            QuizStarterImpl()

        @Provides
        @PerFeature
        fun provideAuthenticator(
            appInstallationManager: AppInstallationManager,
            authSessionManager: AuthSessionManager,
            secretKeeper: SecretKeeper
        ): Authenticator = Authenticator(
            appInstallationManager.fetchedInstallation,
            authSessionManager.authSession,
            secretKeeper
        )

        @Provides
        @PerFeature
        fun provideQuizAnalytics(
            innerEventsTracker: InnerEventsTracker
        ): QuizAnalytics = QuizAnalytics(
            innerEventsTracker = innerEventsTracker
        )

        @Provides
        @PerFeature
        fun provideQuizDialogStore(
            factory: QuizDialogStoreFactory
        ): QuizDialogStore = factory.create()
    }
}
