/*
 * Produces a PromocodeStore by passing the PromocodeStoreFactory from its provider to
 * PromocodeModule.Companion.providePromocodeStore, and throws NullPointerException if that returns
 * null. The class keeps no instance itself. The PerScreen scope in its metadata takes effect only
 * where a caller wraps it in a caching provider, so each direct get resolves the store factory
 * again and asks for a new store.
 */
package mobi.garlavel.wallet.ui.promocode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore;
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStoreFactory;

@QualifierMetadata
@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@DaggerGenerated
public final class PromocodeModule_Companion_ProvidePromocodeStoreFactory implements Factory<PromocodeStore> {
    private final Provider<PromocodeStoreFactory> promocodeStoreFactoryProvider;

    public PromocodeModule_Companion_ProvidePromocodeStoreFactory(Provider<PromocodeStoreFactory> provider) {
        this.promocodeStoreFactoryProvider = provider;
    }

    public static PromocodeModule_Companion_ProvidePromocodeStoreFactory create(Provider<PromocodeStoreFactory> promocodeStoreFactoryProvider) {
        return new PromocodeModule_Companion_ProvidePromocodeStoreFactory(promocodeStoreFactoryProvider);
    }

    /**
     * Static entry for callers that already hold a store factory and need no provider.
     */
    public static PromocodeStore providePromocodeStore(PromocodeStoreFactory promocodeStoreFactory) {
        return Preconditions.checkNotNullFromProvides(PromocodeModule.Companion.providePromocodeStore(promocodeStoreFactory));
    }

    @Override // javax.inject.Provider
    public PromocodeStore get() {
        return providePromocodeStore(this.promocodeStoreFactoryProvider.get());
    }
}
