/*
 * Creates BitmapPoolMemoryController from an AppServiceLocator, a BitmapPoolProvider and an
 * IMemoryEventsObserver, resolving all three only when get() runs. The factory declares no
 * qualifiers and keeps no instance itself; the Singleton scope is recorded as metadata only.
 */
package mobi.garlavel.app.controllers;

import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.memory.IMemoryEventsObserver;
import mobi.garlavel.di.service.AppServiceLocator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BitmapPoolMemoryController_Factory implements Factory<BitmapPoolMemoryController> {
  /**
   * Providers are kept instead of instances, so building this factory does not force the service
   * locator, the pool provider or the observer to be created.
   */
  private final Provider<AppServiceLocator> appServiceLocatorProvider;

  private final Provider<BitmapPoolProvider> bitmapPoolProviderProvider;

  private final Provider<IMemoryEventsObserver> memoryEventsObserverProvider;

  public BitmapPoolMemoryController_Factory(Provider<AppServiceLocator> appServiceLocatorProvider,
      Provider<BitmapPoolProvider> bitmapPoolProviderProvider,
      Provider<IMemoryEventsObserver> memoryEventsObserverProvider) {
    this.appServiceLocatorProvider = appServiceLocatorProvider;
    this.bitmapPoolProviderProvider = bitmapPoolProviderProvider;
    this.memoryEventsObserverProvider = memoryEventsObserverProvider;
  }

  @Override
  public BitmapPoolMemoryController get() {
    // Resolves the providers in declaration order and returns a new controller on every call.
    return newInstance(appServiceLocatorProvider.get(), bitmapPoolProviderProvider.get(), memoryEventsObserverProvider.get());
  }

  public static BitmapPoolMemoryController_Factory create(
      Provider<AppServiceLocator> appServiceLocatorProvider,
      Provider<BitmapPoolProvider> bitmapPoolProviderProvider,
      Provider<IMemoryEventsObserver> memoryEventsObserverProvider) {
    return new BitmapPoolMemoryController_Factory(appServiceLocatorProvider, bitmapPoolProviderProvider, memoryEventsObserverProvider);
  }

  /**
   * Direct construction path that takes ready instances in the same order as the controller's
   * constructor; the provider fields are not used here.
   */
  public static BitmapPoolMemoryController newInstance(AppServiceLocator appServiceLocator,
      BitmapPoolProvider bitmapPoolProvider, IMemoryEventsObserver memoryEventsObserver) {
    return new BitmapPoolMemoryController(appServiceLocator, bitmapPoolProvider, memoryEventsObserver);
  }
}
