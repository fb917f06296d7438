package mobi.garlavel.gallery_new.poll_popup.store;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager;
import mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioAnalytics;

/**
 * Builds a EvleLioStoreFactory from five providers. The scope annotation is only recorded here.
 * This class caches nothing itself, so any single-instance behaviour comes from whatever wraps it.
 */
@ScopeMetadata("mobi.garlavel.gallery_new.poll_popup.di.EvleLioFeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class EvleLioStoreFactory_Factory implements Factory<EvleLioStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<EvleLioAnalytics> analyticsProvider;

  private final Provider<EvleLioExperimentManager> experimentManagerProvider;

  public EvleLioStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<EvleLioAnalytics> analyticsProvider,
      Provider<EvleLioExperimentManager> experimentManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Each call resolves all five providers again and constructs a new EvleLioStoreFactory. If any
   * provider throws, construction does not happen.
   */
  @Override
  public EvleLioStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), experimentManagerProvider.get());
  }

  public static EvleLioStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<EvleLioAnalytics> analyticsProvider,
      Provider<EvleLioExperimentManager> experimentManagerProvider) {
    return new EvleLioStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProvider, analyticsProvider, experimentManagerProvider);
  }

  /**
   * Argument order must match the EvleLioStoreFactory constructor exactly. Callers that already
   * hold the instances can use this without any providers.
   */
  public static EvleLioStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchers,
      EvleLioAnalytics analytics, EvleLioExperimentManager experimentManager) {
    return new EvleLioStoreFactory(storeFactory, instanceKeeper, dispatchers, analytics, experimentManager);
  }
}
