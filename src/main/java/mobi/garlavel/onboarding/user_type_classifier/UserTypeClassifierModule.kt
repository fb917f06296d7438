/*
 * Dagger module that builds one Authenticator per fragment scope from the fetched installation,
 * the current auth session and the SecretKeeper. The fragment injects it to read the Authorization
 * value.
 */
package mobi.garlavel.onboarding.user_type_classifier

import dagger.Module
import dagger.Provides
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager

@Module
class UserTypeClassifierModule {
    @Provides
    @FragmentScope
    fun provideAuthenticator(
        appInstallationManager: AppInstallationManager,
        authSessionManager: AuthSessionManager,
        secretKeeper: SecretKeeper
    ): Authenticator = Authenticator(
        appInstallationManager.fetchedInstallation,
        authSessionManager.authSession,
        secretKeeper
    )
}
