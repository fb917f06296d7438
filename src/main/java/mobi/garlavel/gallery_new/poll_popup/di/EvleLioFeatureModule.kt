/*
 * Holds the feature's own bindings: the controller interface is bound to its implementation, and
 * an Authenticator is built from objects that EvleLioDependencies exposes. Both carry
 * EvleLioFeatureScope, so each component creates each of them at most once.
 */
package mobi.garlavel.gallery_new.poll_popup.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.gallery_new.poll_popup.ui.controller.EvleLioController
import mobi.garlavel.gallery_new.poll_popup.ui.controller.EvleLioControllerImpl
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager

@Module
internal abstract class EvleLioFeatureModule {

    /**
     * Scoped, so one controller instance exists per EvleLioComponent.
     */
    @Binds
    @EvleLioFeatureScope
    abstract fun bindController(impl: EvleLioControllerImpl): EvleLioController

    @Module
    companion object {

        /**
         * Reads fetchedInstallation and authSession when the Authenticator is first requested in a
         * component; the scope makes later requests reuse that same instance.
         */
        @Provides
        @JvmStatic
        @EvleLioFeatureScope
        fun provideAuthenticator(
            appInstallationManager: AppInstallationManager,
            authSessionManager: AuthSessionManager,
            secretKeeper: SecretKeeper,
        ): Authenticator =
            Authenticator(
                appInstallationManager.fetchedInstallation,
                authSessionManager.authSession,
                secretKeeper,
            )
    }
}
