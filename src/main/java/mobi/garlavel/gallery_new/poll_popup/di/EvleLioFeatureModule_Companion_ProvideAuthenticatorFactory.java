/*
 * Supplies an Authenticator by calling provideAuthenticator on EvleLioFeatureModule.Companion.
 * get() reads the app installation manager, the auth session manager and the secret keeper from
 * providers, in that order, and passes them to the static provideAuthenticator, which rejects a
 * null result. The feature scope is recorded as metadata only, so each get() asks the module
 * again.
 */
package mobi.garlavel.gallery_new.poll_popup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.rest.retrofit.Authenticator;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The scope name appears only as metadata, and caching is up to whoever wraps this factory.
 */
@ScopeMetadata("mobi.garlavel.gallery_new.poll_popup.di.EvleLioFeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class EvleLioFeatureModule_Companion_ProvideAuthenticatorFactory implements Factory<Authenticator> {
    private final Provider<AppInstallationManager> appInstallationManagerProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    private final Provider<SecretKeeper> secretKeeperProvider;

    @Override // javax.inject.Provider
    public Authenticator get() {
        // All three providers are queried on every call before the module method runs, so a
        // failure in any of them stops the call.
        return provideAuthenticator(this.appInstallationManagerProvider.get(), this.authSessionManagerProvider.get(), this.secretKeeperProvider.get());
    }

    /**
     * The constructor stores the providers without reading them. Parameter order here matches
     * create and provideAuthenticator.
     */
    public EvleLioFeatureModule_Companion_ProvideAuthenticatorFactory(Provider<AppInstallationManager> provider, Provider<AuthSessionManager> provider2, Provider<SecretKeeper> provider3) {
        this.appInstallationManagerProvider = provider;
        this.authSessionManagerProvider = provider2;
        this.secretKeeperProvider = provider3;
    }

    public static EvleLioFeatureModule_Companion_ProvideAuthenticatorFactory create(Provider<AppInstallationManager> provider, Provider<AuthSessionManager> provider2, Provider<SecretKeeper> provider3) {
        return new EvleLioFeatureModule_Companion_ProvideAuthenticatorFactory(provider, provider2, provider3);
    }

    public static Authenticator provideAuthenticator(AppInstallationManager appInstallationManager, AuthSessionManager authSessionManager, SecretKeeper secretKeeper) {
        // checkNotNullFromProvides throws a NullPointerException if the Companion method returns
        // null, so callers never receive a null Authenticator.
        return Preconditions.checkNotNullFromProvides(EvleLioFeatureModule.Companion.provideAuthenticator(appInstallationManager, authSessionManager, secretKeeper));
    }
}
