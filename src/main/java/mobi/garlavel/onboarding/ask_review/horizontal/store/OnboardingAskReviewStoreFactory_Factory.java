/*
 * Supplies OnboardingAskReviewStoreFactory instances to Dagger by gathering five dependencies: the
 * MVIKotlin StoreFactory, an Essenty InstanceKeeper, the coroutine dispatchers, the ask-review
 * analytics and the experiment manager. create() and the constructor only hold the five providers.
 * get() resolves each of them and forwards the values through newInstance() to the constructor.
 * Nothing built is cached here, so each get() yields a new store factory.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.store;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewAnalytics;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAskReviewStoreFactory_Factory implements Factory<OnboardingAskReviewStoreFactory> {
  /**
   * The five provider fields are set once in the constructor and read only in get(). Their order
   * matches the parameter order of the class being built.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<OnboardingAskReviewAnalytics> analyticsProvider;

  private final Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider;

  public OnboardingAskReviewStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<OnboardingAskReviewAnalytics> analyticsProvider,
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public OnboardingAskReviewStoreFactory get() {
    // Each provider is queried once per call, in argument order from storeFactoryProvider to
    // experimentManagerProvider, so any provider that builds on demand does its work at this
    // point.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), experimentManagerProvider.get());
  }

  public static OnboardingAskReviewStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<OnboardingAskReviewAnalytics> analyticsProvider,
      Provider<OnboardingAskReviewExperimentManager> experimentManagerProvider) {
    return new OnboardingAskReviewStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProvider, analyticsProvider, experimentManagerProvider);
  }

  /**
   * Static and public, so code holding ready objects rather than providers can build the store
   * factory directly. It adds no checks and passes every argument, including null, straight to the
   * constructor.
   */
  public static OnboardingAskReviewStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchersProvider,
      OnboardingAskReviewAnalytics analytics,
      OnboardingAskReviewExperimentManager experimentManager) {
    return new OnboardingAskReviewStoreFactory(storeFactory, instanceKeeper, dispatchersProvider, analytics, experimentManager);
  }
}
