/*
 * Builds GoogleLoginCredentialsProvider objects by reading a SecretKeeper from its provider and
 * passing it to the constructor through newInstance.
 */
package mobi.garlavel.social.auth.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.secretKeeper.SecretKeeper;

/**
 * The ActivityScope name is recorded only as annotation metadata; get() itself still constructs a
 * new object each time it runs.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class GoogleLoginCredentialsProvider_Factory implements Factory<GoogleLoginCredentialsProvider> {
    private final Provider<SecretKeeper> secretKeeperProvider;

    public GoogleLoginCredentialsProvider_Factory(Provider<SecretKeeper> provider) {
        this.secretKeeperProvider = provider;
    }

    @Override
    public GoogleLoginCredentialsProvider get() {
        return newInstance(this.secretKeeperProvider.get());
    }

    public static GoogleLoginCredentialsProvider_Factory create(Provider<SecretKeeper> provider) {
        return new GoogleLoginCredentialsProvider_Factory(provider);
    }

    /**
     * Calls the constructor directly with a SecretKeeper the caller has already resolved, without
     * going through the provider.
     */
    public static GoogleLoginCredentialsProvider newInstance(SecretKeeper secretKeeper) {
        return new GoogleLoginCredentialsProvider(secretKeeper);
    }
}
