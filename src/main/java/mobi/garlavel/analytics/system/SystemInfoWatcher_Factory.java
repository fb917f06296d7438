/*
 * Supplies SystemInfoWatcher objects to Dagger from three held providers: a Lifecycle, a
 * SystemWatcherCriteria and a SystemInfoModulesProvider. get resolves all three together and
 * passes them to the watcher's constructor in that order. create and newInstance take their
 * arguments in the same order.
 */
package mobi.garlavel.analytics.system;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier recorded here means at least one of these dependencies is injected through a
 * javax.inject.Named binding. The matching provider must therefore come from that named binding
 * rather than from an unqualified one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemInfoWatcher_Factory implements Factory<SystemInfoWatcher> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<SystemWatcherCriteria> criteriaProvider;

  private final Provider<SystemInfoModulesProvider> modulesProvider;

  public SystemInfoWatcher_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<SystemWatcherCriteria> criteriaProvider,
      Provider<SystemInfoModulesProvider> modulesProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.criteriaProvider = criteriaProvider;
    this.modulesProvider = modulesProvider;
  }

  @Override
  public SystemInfoWatcher get() {
    // Each call resolves all three providers and builds a new watcher, with nothing cached here.
    return newInstance(lifecycleProvider.get(), criteriaProvider.get(), modulesProvider.get());
  }

  public static SystemInfoWatcher_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<SystemWatcherCriteria> criteriaProvider,
      Provider<SystemInfoModulesProvider> modulesProvider) {
    return new SystemInfoWatcher_Factory(lifecycleProvider, criteriaProvider, modulesProvider);
  }

  public static SystemInfoWatcher newInstance(Lifecycle lifecycle, SystemWatcherCriteria criteria,
      SystemInfoModulesProvider modulesProvider) {
    return new SystemInfoWatcher(lifecycle, criteria, modulesProvider);
  }
}
