/*
 * Creates PromocodeControllerImpl objects from five providers: dispatchers, view-model
 * transformer, promocode store, wallet coordinator and balance store. get resolves all five at
 * call time, in constructor order, and passes them to newInstance, which only calls the
 * constructor. Nothing is cached, so each get builds a new controller and triggers one get on
 * every provider. Sharing a single controller or store is left to whoever wraps this factory or
 * supplies the providers.
 */
package mobi.garlavel.wallet.ui.promocode.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.promocode.transformers.StateToViewModelTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromocodeControllerImpl_Factory implements Factory<PromocodeControllerImpl> {
    private final Provider<BalanceStore> balanceStoreProvider;
    private final Provider<WalletCoordinator> coordinatorProvider;
    private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;
    private final Provider<PromocodeStore> storeProvider;
    private final Provider<StateToViewModelTransformer> transformerProvider;

    /**
     * Parameters follow the constructor's order, not the field declaration order above; since all
     * five types differ, a misplaced argument fails to compile rather than wiring the wrong
     * object.
     */
    public PromocodeControllerImpl_Factory(Provider<CoroutinesDispatchersProvider> provider, Provider<StateToViewModelTransformer> provider2, Provider<PromocodeStore> provider3, Provider<WalletCoordinator> provider4, Provider<BalanceStore> provider5) {
        this.dispatchersProvider = provider;
        this.transformerProvider = provider2;
        this.storeProvider = provider3;
        this.coordinatorProvider = provider4;
        this.balanceStoreProvider = provider5;
    }

    public static PromocodeControllerImpl_Factory create(Provider<CoroutinesDispatchersProvider> dispatchersProvider, Provider<StateToViewModelTransformer> transformerProvider, Provider<PromocodeStore> storeProvider, Provider<WalletCoordinator> coordinatorProvider, Provider<BalanceStore> balanceStoreProvider) {
        return new PromocodeControllerImpl_Factory(dispatchersProvider, transformerProvider, storeProvider, coordinatorProvider, balanceStoreProvider);
    }

    /**
     * The parameter named transformerProvider carries a transformer instance, not a provider;
     * newInstance takes resolved objects so a controller can be built without any providers.
     */
    public static PromocodeControllerImpl newInstance(CoroutinesDispatchersProvider dispatchersProvider, StateToViewModelTransformer transformerProvider, PromocodeStore storeProvider, WalletCoordinator coordinatorProvider, BalanceStore balanceStore) {
        return new PromocodeControllerImpl(dispatchersProvider, transformerProvider, storeProvider, coordinatorProvider, balanceStore);
    }

    @Override // javax.inject.Provider
    public PromocodeControllerImpl get() {
        return newInstance(this.dispatchersProvider.get(), this.transformerProvider.get(), this.storeProvider.get(), this.coordinatorProvider.get(), this.balanceStoreProvider.get());
    }
}
