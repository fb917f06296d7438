/*
 * Supplies an Authenticator by calling provideAuthenticator on EvleLioFeatureModule directly, not
 * through its Companion. get() reads the installation manager, session manager and secret keeper
 * from the stored providers and hands them to the static provideAuthenticator.
 * DaggerEvleLioComponent uses this factory and wraps it in DoubleCheck, so the module method runs
 * once per component.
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
 * The scope name is metadata; this class builds a new authenticator on every get().
 */
@ScopeMetadata("mobi.garlavel.gallery_new.poll_popup.di.EvleLioFeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class EvleLioFeatureModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
    /**
     * None of the three providers is read until get() runs.
     */
    private final Provider<AppInstallationManager> appInstallationManagerProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    private final Provider<SecretKeeper> secretKeeperProvider;

    @Override // javax.inject.Provider
    public Authenticator get() {
        // The arguments are fetched in the same order as the module method's parameters. A
        // throwing provider stops the call before the module is reached.
        return provideAuthenticator(this.appInstallationManagerProvider.get(), this.authSessionManagerProvider.get(), this.secretKeeperProvider.get());
    }

    public EvleLioFeatureModule_ProvideAuthenticatorFactory(Provider<AppInstallationManager> provider, Provider<AuthSessionManager> provider2, Provider<SecretKeeper> provider3) {
        this.appInstallationManagerProvider = provider;
        this.authSessionManagerProvider = provider2;
        this.secretKeeperProvider = provider3;
    }

    public static EvleLioFeatureModule_ProvideAuthenticatorFactory create(Provider<AppInstallationManager> provider, Provider<AuthSessionManager> provider2, Provider<SecretKeeper> provider3) {
        return new EvleLioFeatureModule_ProvideAuthenticatorFactory(provider, provider2, provider3);
    }

    public static Authenticator provideAuthenticator(AppInstallationManager appInstallationManager, AuthSessionManager authSessionManager, SecretKeeper secretKeeper) {
        // A null return from the module method is turned into a NullPointerException, so callers
        // never receive a null Authenticator.
        return Preconditions.checkNotNullFromProvides(EvleLioFeatureModule.provideAuthenticator(appInstallationManager, authSessionManager, secretKeeper));
    }
}
