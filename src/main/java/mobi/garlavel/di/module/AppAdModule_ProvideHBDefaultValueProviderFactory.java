/*
 * Supplies an HBDefaultValueProvider from the held AppAdModule, passing an eagerly resolved
 * Context and a lazily resolved RegionManager. The region manager provider is only called once the
 * module's code reads the Lazy, so building this value does not by itself build a RegionManager.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.engine_v3.HBDefaultValueProvider;
import mobi.garlavel.international.manager.RegionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppAdModule_ProvideHBDefaultValueProviderFactory implements Factory<HBDefaultValueProvider> {
  private final AppAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public AppAdModule_ProvideHBDefaultValueProviderFactory(AppAdModule module,
      Provider<Context> contextProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  // The context provider is called on each get. DoubleCheck.lazy makes a fresh Lazy per get that
  // calls the region manager provider at most once and then returns the cached result.
  @Override
  public HBDefaultValueProvider get() {
    return provideHBDefaultValueProvider(module, contextProvider.get(), DoubleCheck.lazy(regionManagerProvider));
  }

  public static AppAdModule_ProvideHBDefaultValueProviderFactory create(AppAdModule module,
      Provider<Context> contextProvider, Provider<RegionManager> regionManagerProvider) {
    return new AppAdModule_ProvideHBDefaultValueProviderFactory(module, contextProvider, regionManagerProvider);
  }

  // A null module result makes checkNotNullFromProvides throw a NullPointerException.
  public static HBDefaultValueProvider provideHBDefaultValueProvider(AppAdModule instance,
      Context context, Lazy<RegionManager> regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideHBDefaultValueProvider(context, regionManager));
  }
}
