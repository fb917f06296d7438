/*
 * Builds InterstitialStoreFactory objects for dependency injection from ten providers that are
 * held from construction onward. Each get() call pulls one value from every provider and passes
 * them in a fixed order to the InterstitialStoreFactory constructor through newInstance. create()
 * is the static entry point that wires the providers in. newInstance() lets callers that already
 * hold the ten values skip the providers. The factory keeps no built instance, so two get() calls
 * share nothing except what the providers themselves return.
 */
package mobi.garlavel.interstitial.onstart.mvi.domain.store;

import android.app.Activity;

import co.milavia.bricks.rx.Initializer;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager;
import mobi.garlavel.interstitial.onstart.mvi.loader.interfaces.AdOnStartLoader;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.privacy.PrivacyController;

/**
 * The scope named here is only recorded as metadata; nothing in this class stores or reuses a
 * built InterstitialStoreFactory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialStoreFactory_Factory implements Factory<InterstitialStoreFactory> {
  // Each provider field is set once in the constructor and never reassigned, so the providers a
  // factory uses are fixed for its whole life.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<StateKeeper> stateKeeperProvider;

  private final Provider<AdOnStartLoader> adOnStartLoaderProvider;

  private final Provider<BannerAdController> bannerAdControllerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<FullscreenAdVisibilityManager> fullscreenAdVisibilityManagerProvider;

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public InterstitialStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<StateKeeper> stateKeeperProvider,
      Provider<AdOnStartLoader> adOnStartLoaderProvider,
      Provider<BannerAdController> bannerAdControllerProvider, Provider<Activity> activityProvider,
      Provider<Initializer> initializerProvider,
      Provider<FullscreenAdVisibilityManager> fullscreenAdVisibilityManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.stateKeeperProvider = stateKeeperProvider;
    this.adOnStartLoaderProvider = adOnStartLoaderProvider;
    this.bannerAdControllerProvider = bannerAdControllerProvider;
    this.activityProvider = activityProvider;
    this.initializerProvider = initializerProvider;
    this.fullscreenAdVisibilityManagerProvider = fullscreenAdVisibilityManagerProvider;
  }

  // Java evaluates arguments left to right, so providers are asked in order from
  // storeFactoryProvider to fullscreenAdVisibilityManagerProvider; if one throws, the later ones
  // are never asked and no store factory is built.
  @Override
  public InterstitialStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProvider.get(), privacyControllerProvider.get(), stateKeeperProvider.get(), adOnStartLoaderProvider.get(), bannerAdControllerProvider.get(), activityProvider.get(), initializerProvider.get(), fullscreenAdVisibilityManagerProvider.get());
  }

  // Equivalent to the constructor; each call returns a new factory object rather than a shared
  // holder instance.
  public static InterstitialStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<StateKeeper> stateKeeperProvider,
      Provider<AdOnStartLoader> adOnStartLoaderProvider,
      Provider<BannerAdController> bannerAdControllerProvider, Provider<Activity> activityProvider,
      Provider<Initializer> initializerProvider,
      Provider<FullscreenAdVisibilityManager> fullscreenAdVisibilityManagerProvider) {
    return new InterstitialStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProvider, privacyControllerProvider, stateKeeperProvider, adOnStartLoaderProvider, bannerAdControllerProvider, activityProvider, initializerProvider, fullscreenAdVisibilityManagerProvider);
  }

  // Calls the InterstitialStoreFactory constructor directly with already resolved values, in the
  // same order they are received, and returns a new object on every call.
  public static InterstitialStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchersProvider,
      PrivacyController privacyController, StateKeeper stateKeeper,
      AdOnStartLoader adOnStartLoader, BannerAdController bannerAdController, Activity activity,
      Initializer initializer, FullscreenAdVisibilityManager fullscreenAdVisibilityManager) {
    return new InterstitialStoreFactory(storeFactory, instanceKeeper, dispatchersProvider, privacyController, stateKeeper, adOnStartLoader, bannerAdController, activity, initializer, fullscreenAdVisibilityManager);
  }
}
