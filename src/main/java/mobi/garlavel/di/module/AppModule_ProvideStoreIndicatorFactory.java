/*
 * Builds a StoreIndicatorManager by handing the module's provideStoreIndicator method one instance
 * each of StoreCriterion, CoroutinesDispatchersProvider and NotificationCounterManager. The graph
 * makes the factory through create or the constructor, passing the module and three providers. get
 * then pulls each dependency and delegates to the static provideStoreIndicator, which rejects a
 * null result. The singleton scope is only recorded as metadata here: get itself caches nothing,
 * so a single-instance guarantee depends on whatever wraps this factory.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.store.StoreCriterion;
import mobi.garlavel.store.indicator.StoreIndicatorManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideStoreIndicatorFactory implements Factory<StoreIndicatorManager> {
  private final AppModule module;

  private final Provider<StoreCriterion> criterionProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  public AppModule_ProvideStoreIndicatorFactory(AppModule module,
      Provider<StoreCriterion> criterionProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
  }

  @Override
  public StoreIndicatorManager get() {
    // Java evaluates arguments left to right, so the three providers are asked in this order
    // before the module runs; if one throws, the later ones are never queried and the module is
    // not called.
    return provideStoreIndicator(module, criterionProvider.get(), dispatchersProvider.get(), notificationCounterManagerProvider.get());
  }

  public static AppModule_ProvideStoreIndicatorFactory create(AppModule module,
      Provider<StoreCriterion> criterionProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider) {
    return new AppModule_ProvideStoreIndicatorFactory(module, criterionProvider, dispatchersProvider, notificationCounterManagerProvider);
  }

  public static StoreIndicatorManager provideStoreIndicator(AppModule instance,
      StoreCriterion criterion, CoroutinesDispatchersProvider dispatchersProvider,
      NotificationCounterManager notificationCounterManager) {
    // A null from the module becomes a NullPointerException here instead of reaching the objects
    // that receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreIndicator(criterion, dispatchersProvider, notificationCounterManager));
  }
}
