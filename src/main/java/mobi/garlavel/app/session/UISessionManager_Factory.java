/*
 * Builds UISessionManager from eight dependencies: an Android Lifecycle, the auth session manager,
 * the holder of UI session data managers, the ad-on-start cooldown manager, a featured-feed
 * criterion and controller, a thread-pool trim result sender and a hardcoded-feed controller. Each
 * dependency sits behind its own Provider and is resolved only when get() runs. The values are
 * then passed by position to newInstance and on to the constructor. The metadata records a
 * Singleton scope and the Named qualifier used on its inputs, but this factory neither caches nor
 * checks either, so every get() returns a new manager.
 */
package mobi.garlavel.app.session;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.threads.ThreadPoolTrimResultSender;
import mobi.garlavel.gallery_new.telvoLorEvent.FeedTelvoLorController;
import mobi.garlavel.gallery_new.telvoLorEvent.FeedFeaturedCriterion;
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UISessionManager_Factory implements Factory<UISessionManager> {
  /**
   * The Lifecycle is taken like any other dependency; which lifecycle arrives depends on the
   * binding the container supplies for it.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * The name repeats "Provider" because the dependency type is itself
   * UISessionDataManagersProvider; this field is a Provider of that holder, not of the managers.
   */
  private final Provider<UISessionDataManagersProvider> dataManagersProviderProvider;

  private final Provider<AdOnStartCooldownManager> cooldownManagerProvider;

  private final Provider<FeedFeaturedCriterion> featuredCriterionProvider;

  private final Provider<FeedTelvoLorController> featuredControllerProvider;

  private final Provider<ThreadPoolTrimResultSender> threadPoolTrimSenderProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  public UISessionManager_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<UISessionDataManagersProvider> dataManagersProviderProvider,
      Provider<AdOnStartCooldownManager> cooldownManagerProvider,
      Provider<FeedFeaturedCriterion> featuredCriterionProvider,
      Provider<FeedTelvoLorController> featuredControllerProvider,
      Provider<ThreadPoolTrimResultSender> threadPoolTrimSenderProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.dataManagersProviderProvider = dataManagersProviderProvider;
    this.cooldownManagerProvider = cooldownManagerProvider;
    this.featuredCriterionProvider = featuredCriterionProvider;
    this.featuredControllerProvider = featuredControllerProvider;
    this.threadPoolTrimSenderProvider = threadPoolTrimSenderProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public UISessionManager get() {
    // The providers are queried left to right. Because all eight types differ, an argument in the
    // wrong position fails to compile rather than wiring in the wrong object.
    return newInstance(lifecycleProvider.get(), authSessionManagerProvider.get(), dataManagersProviderProvider.get(), cooldownManagerProvider.get(), featuredCriterionProvider.get(), featuredControllerProvider.get(), threadPoolTrimSenderProvider.get(), hardcodeFeedControllerProvider.get());
  }

  /**
   * This static counterpart of the constructor keeps no shared state, so each call returns a
   * separate factory.
   */
  public static UISessionManager_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<UISessionDataManagersProvider> dataManagersProviderProvider,
      Provider<AdOnStartCooldownManager> cooldownManagerProvider,
      Provider<FeedFeaturedCriterion> featuredCriterionProvider,
      Provider<FeedTelvoLorController> featuredControllerProvider,
      Provider<ThreadPoolTrimResultSender> threadPoolTrimSenderProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new UISessionManager_Factory(lifecycleProvider, authSessionManagerProvider, dataManagersProviderProvider, cooldownManagerProvider, featuredCriterionProvider, featuredControllerProvider, threadPoolTrimSenderProvider, hardcodeFeedControllerProvider);
  }

  /**
   * Builds the manager from objects that are already resolved; get() routes through here, so both
   * paths share one constructor call.
   */
  public static UISessionManager newInstance(Lifecycle lifecycle,
      AuthSessionManager authSessionManager, UISessionDataManagersProvider dataManagersProvider,
      AdOnStartCooldownManager cooldownManager, FeedFeaturedCriterion featuredCriterion,
      FeedTelvoLorController featuredController,
      ThreadPoolTrimResultSender threadPoolTrimSender,
      HardcodeFeedController hardcodeFeedController) {
    return new UISessionManager(lifecycle, authSessionManager, dataManagersProvider, cooldownManager, featuredCriterion, featuredController, threadPoolTrimSender, hardcodeFeedController);
  }
}
