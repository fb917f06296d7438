/*
 * Builds AfBlockingStoreFactory objects for Dagger from an MVIKotlin StoreFactory, an Essenty
 * InstanceKeeper, and this package's bootstrapper and executor. Each get() draws one value from
 * every stored provider and hands them to the AfBlockingStoreFactory constructor in that fixed
 * order. The scope metadata names AfBlockingFeatureScope, but the factory itself caches nothing,
 * so each get() call here constructs a new store factory.
 */
package mobi.garlavel.af_blocking.domain.store;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.af_blocking.di.scope.AfBlockingFeatureScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AfBlockingStoreFactory_Factory implements Factory<AfBlockingStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<AfBlockingBootstrapper> bootstrapperProvider;

  private final Provider<AfBlockingExecutor> executorProvider;

  public AfBlockingStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<AfBlockingBootstrapper> bootstrapperProvider,
      Provider<AfBlockingExecutor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.bootstrapperProvider = bootstrapperProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AfBlockingStoreFactory get() {
    // Providers are called in argument order: store factory, instance keeper, bootstrapper,
    // executor. If one of them throws, construction stops before the later providers are touched.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), bootstrapperProvider.get(), executorProvider.get());
  }

  public static AfBlockingStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<AfBlockingBootstrapper> bootstrapperProvider,
      Provider<AfBlockingExecutor> executorProvider) {
    return new AfBlockingStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, bootstrapperProvider, executorProvider);
  }

  // Static entry point for callers that already hold the four dependencies and want to skip the
  // provider layer.
  public static AfBlockingStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, AfBlockingBootstrapper bootstrapper,
      AfBlockingExecutor executor) {
    return new AfBlockingStoreFactory(storeFactory, instanceKeeper, bootstrapper, executor);
  }
}
