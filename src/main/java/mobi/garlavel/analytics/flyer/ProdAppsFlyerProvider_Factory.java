/*
 * Dagger factory for ProdAppsFlyerProvider that supplies an Android Context, a SecretKeeper and an
 * InstallationRepository from providers. get() resolves all three on every call and builds a new
 * provider object through newInstance. The empty scope metadata records no scope for this type,
 * and the factory itself holds no instance.
 */
package mobi.garlavel.analytics.flyer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.InstallationRepository;
import mobi.garlavel.secretKeeper.SecretKeeper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProdAppsFlyerProvider_Factory implements Factory<ProdAppsFlyerProvider> {
    /**
     * The Context comes from whatever plain Context binding the graph offers; this factory does
     * not pick between application and activity contexts.
     */
    private final Provider<Context> contextProvider;

    private final Provider<SecretKeeper> keeperProvider;

    private final Provider<InstallationRepository> repositoryProvider;

    public ProdAppsFlyerProvider_Factory(Provider<Context> contextProvider,
            Provider<SecretKeeper> keeperProvider, Provider<InstallationRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.keeperProvider = keeperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProdAppsFlyerProvider get() {
        return newInstance(contextProvider.get(), keeperProvider.get(), repositoryProvider.get());
    }

    public static ProdAppsFlyerProvider_Factory create(Provider<Context> contextProvider,
            Provider<SecretKeeper> keeperProvider, Provider<InstallationRepository> repositoryProvider) {
        return new ProdAppsFlyerProvider_Factory(contextProvider, keeperProvider, repositoryProvider);
    }

    public static ProdAppsFlyerProvider newInstance(Context context, SecretKeeper keeper,
            InstallationRepository repository) {
        return new ProdAppsFlyerProvider(context, keeper, repository);
    }
}
