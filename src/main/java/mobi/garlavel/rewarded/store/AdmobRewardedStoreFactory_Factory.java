/*
 * Supplies AdmobRewardedStoreFactory instances from six providers: the MVIKotlin StoreFactory,
 * coroutine dispatchers, privacy controller, rewarded controller, InstanceKeeper and StateKeeper.
 * get() reads each provider once, in that order, and passes the values to newInstance, which calls
 * the constructor. This factory caches nothing itself. The fragment scope recorded on the class
 * takes effect only through a wrapper, as the component provides with DoubleCheck.
 */
package mobi.garlavel.rewarded.store;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.ads.rewarded.RewardedController;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.privacy.PrivacyController;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AdmobRewardedStoreFactory_Factory implements Factory<AdmobRewardedStoreFactory> {
    private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;
    private final Provider<InstanceKeeper> instanceKeeperProvider;
    private final Provider<PrivacyController> privacyControllerProvider;
    private final Provider<RewardedController> rewardedControllerProvider;
    private final Provider<StateKeeper> stateKeeperProvider;
    private final Provider<StoreFactory> storeFactoryProvider;

    /**
     * Providers are stored by position, so callers must pass them in exactly this order: store
     * factory, dispatchers, privacy controller, rewarded controller, instance keeper, state
     * keeper.
     */
    public AdmobRewardedStoreFactory_Factory(Provider<StoreFactory> provider, Provider<CoroutinesDispatchersProvider> provider2, Provider<PrivacyController> provider3, Provider<RewardedController> provider4, Provider<InstanceKeeper> provider5, Provider<StateKeeper> provider6) {
        this.storeFactoryProvider = provider;
        this.dispatchersProvider = provider2;
        this.privacyControllerProvider = provider3;
        this.rewardedControllerProvider = provider4;
        this.instanceKeeperProvider = provider5;
        this.stateKeeperProvider = provider6;
    }

    @Override // javax.inject.Provider
    public AdmobRewardedStoreFactory get() {
        // Each call queries all six providers again and builds a new object, so only a scoped
        // wrapper limits this to one store factory per component.
        return newInstance(this.storeFactoryProvider.get(), this.dispatchersProvider.get(), this.privacyControllerProvider.get(), this.rewardedControllerProvider.get(), this.instanceKeeperProvider.get(), this.stateKeeperProvider.get());
    }

    public static AdmobRewardedStoreFactory_Factory create(Provider<StoreFactory> provider, Provider<CoroutinesDispatchersProvider> provider2, Provider<PrivacyController> provider3, Provider<RewardedController> provider4, Provider<InstanceKeeper> provider5, Provider<StateKeeper> provider6) {
        return new AdmobRewardedStoreFactory_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Lets callers with ready values build a store factory without providers. The arguments go to
     * the constructor unchanged and in the same order.
     */
    public static AdmobRewardedStoreFactory newInstance(StoreFactory storeFactory, CoroutinesDispatchersProvider coroutinesDispatchersProvider, PrivacyController privacyController, RewardedController rewardedController, InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
        return new AdmobRewardedStoreFactory(storeFactory, coroutinesDispatchersProvider, privacyController, rewardedController, instanceKeeper, stateKeeper);
    }
}
