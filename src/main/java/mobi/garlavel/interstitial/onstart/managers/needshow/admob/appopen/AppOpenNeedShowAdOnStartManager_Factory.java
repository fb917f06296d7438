/*
 * Creates AppOpenNeedShowAdOnStartManager instances from four dependencies: the app-open separated
 * activity config, the on-start cooldown manager, the on-start cache loader and the coroutine
 * dispatchers provider. create() or the constructor captures the providers, get() resolves all
 * four and passes them to newInstance(), and only newInstance() calls the manager constructor. The
 * factory holds no other state and declares no scope, so each get() produces a separate manager
 * even when its dependencies are shared.
 */
package mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager;
import mobi.garlavel.interstitial.onstart.mvi.loader.cache.AdOnStartCacheLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppOpenNeedShowAdOnStartManager_Factory implements Factory<AppOpenNeedShowAdOnStartManager> {
  private final Provider<AppOpenSeparatedActivityConfig> configProvider;

  private final Provider<AdOnStartCooldownManager> cooldownManagerProvider;

  private final Provider<AdOnStartCacheLoader> cacheLoaderProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  public AppOpenNeedShowAdOnStartManager_Factory(Provider<AppOpenSeparatedActivityConfig> configProvider,
      Provider<AdOnStartCooldownManager> cooldownManagerProvider,
      Provider<AdOnStartCacheLoader> cacheLoaderProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    this.configProvider = configProvider;
    this.cooldownManagerProvider = cooldownManagerProvider;
    this.cacheLoaderProvider = cacheLoaderProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public AppOpenNeedShowAdOnStartManager get() {
    // Providers are resolved left to right in declaration order. A provider that throws stops the
    // call before later providers run and before any manager exists.
    return newInstance(configProvider.get(), cooldownManagerProvider.get(), cacheLoaderProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static AppOpenNeedShowAdOnStartManager_Factory create(
      Provider<AppOpenSeparatedActivityConfig> configProvider,
      Provider<AdOnStartCooldownManager> cooldownManagerProvider,
      Provider<AdOnStartCacheLoader> cacheLoaderProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    return new AppOpenNeedShowAdOnStartManager_Factory(configProvider, cooldownManagerProvider, cacheLoaderProvider, coroutinesDispatchersProvider);
  }

  /**
   * Code that already holds the dependencies can call this static method to build a manager
   * without providers. The argument order here must match the manager constructor.
   */
  public static AppOpenNeedShowAdOnStartManager newInstance(AppOpenSeparatedActivityConfig config,
      AdOnStartCooldownManager cooldownManager, AdOnStartCacheLoader cacheLoader,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider) {
    return new AppOpenNeedShowAdOnStartManager(config, cooldownManager, cacheLoader, coroutinesDispatchersProvider);
  }
}
