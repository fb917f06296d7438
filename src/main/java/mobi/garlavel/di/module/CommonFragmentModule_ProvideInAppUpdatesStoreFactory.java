/*
 * Obtains an InAppUpdatesStore by handing an InAppUpdatesStoreFactory to the static
 * CommonFragmentModule.provideInAppUpdatesStore and rejects a null result. get() asks the provider
 * for the store factory each time and keeps nothing between calls.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.inappupdate.store.InAppUpdatesStore;
import mobi.garlavel.inappupdate.store.InAppUpdatesStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class CommonFragmentModule_ProvideInAppUpdatesStoreFactory implements Factory<InAppUpdatesStore> {
    private final Provider<InAppUpdatesStoreFactory> storeFactoryProvider;

    @Override
    public InAppUpdatesStore get() {
        return provideInAppUpdatesStore(storeFactoryProvider.get());
    }

    public CommonFragmentModule_ProvideInAppUpdatesStoreFactory(
            Provider<InAppUpdatesStoreFactory> storeFactoryProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
    }

    public static CommonFragmentModule_ProvideInAppUpdatesStoreFactory create(
            Provider<InAppUpdatesStoreFactory> storeFactoryProvider) {
        return new CommonFragmentModule_ProvideInAppUpdatesStoreFactory(storeFactoryProvider);
    }

    /**
     * The store factory is passed straight to the module, so building and configuring the store
     * happen there and not in this class.
     */
    public static InAppUpdatesStore provideInAppUpdatesStore(
            InAppUpdatesStoreFactory storeFactory) {
        return Preconditions.checkNotNullFromProvides(CommonFragmentModule.provideInAppUpdatesStore(storeFactory));
    }
}
