/*
 * Creates InterstitialNeedShowAdOnStartManager instances in the same way as the app-open manager
 * factory, but takes the interstitial separated activity config in place of the app-open one. The
 * other three dependencies have the same types in both factories: the on-start cooldown manager,
 * the on-start cache loader and the coroutine dispatchers provider. Both managers can therefore
 * use the same cooldown and cache objects when those providers return shared instances. Providers
 * are kept at construction and resolved only in get(). No scope is declared, so each call yields a
 * distinct manager.
 */
package mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial;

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
public final class InterstitialNeedShowAdOnStartManager_Factory implements Factory<InterstitialNeedShowAdOnStartManager> {
  private final Provider<AdmobInterstitialSeparatedActivityConfig> configProvider;

  private final Provider<AdOnStartCooldownManager> cooldownManagerProvider;

  private final Provider<AdOnStartCacheLoader> cacheLoaderProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  public InterstitialNeedShowAdOnStartManager_Factory(
      Provider<AdmobInterstitialSeparatedActivityConfig> configProvider,
      Provider<AdOnStartCooldownManager> cooldownManagerProvider,
      Provider<AdOnStartCacheLoader> cacheLoaderProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    this.configProvider = configProvider;
    this.cooldownManagerProvider = cooldownManagerProvider;
    this.cacheLoaderProvider = cacheLoaderProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public InterstitialNeedShowAdOnStartManager get() {
    // The config is resolved first and the dispatchers provider last. An exception from any
    // provider ends the call before the manager constructor runs.
    return newInstance(configProvider.get(), cooldownManagerProvider.get(), cacheLoaderProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static InterstitialNeedShowAdOnStartManager_Factory create(
      Provider<AdmobInterstitialSeparatedActivityConfig> configProvider,
      Provider<AdOnStartCooldownManager> cooldownManagerProvider,
      Provider<AdOnStartCacheLoader> cacheLoaderProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    return new InterstitialNeedShowAdOnStartManager_Factory(configProvider, cooldownManagerProvider, cacheLoaderProvider, coroutinesDispatchersProvider);
  }

  public static InterstitialNeedShowAdOnStartManager newInstance(
      AdmobInterstitialSeparatedActivityConfig config, AdOnStartCooldownManager cooldownManager,
      AdOnStartCacheLoader cacheLoader,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider) {
    // This is the factory's only path to the manager constructor, so any change to that
    // constructor's parameters must also be made here and in both provider lists.
    return new InterstitialNeedShowAdOnStartManager(config, cooldownManager, cacheLoader, coroutinesDispatchersProvider);
  }
}
