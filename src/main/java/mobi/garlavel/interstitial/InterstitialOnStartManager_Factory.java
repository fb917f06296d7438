/*
 * Builds InterstitialOnStartManager objects from five dependencies: user UI session storage, deep
 * linking processor, inner analytics helper, in-app review criterion and experiments helper. get
 * pulls each from its Provider in that order and passes them to newInstance, which calls the
 * constructor, so every call yields a new manager. Because a Dagger Factory is itself a Provider,
 * this factory can serve as the onStartManager Provider that InterstitialLoaderPresenter_Factory
 * takes.
 */
package mobi.garlavel.interstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalyticsHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.review.InAppReviewCriterion;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialOnStartManager_Factory implements Factory<InterstitialOnStartManager> {
  // All five Providers are resolved only inside get, never at construction time.
  private final Provider<UserUISessionStorage> sessionStorageProvider;

  private final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  private final Provider<InnerAnalyticsHelper> analyticsHelperProvider;

  private final Provider<InAppReviewCriterion> reviewCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  // Only assigns the Providers and resolves none of them.
  public InterstitialOnStartManager_Factory(Provider<UserUISessionStorage> sessionStorageProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<InnerAnalyticsHelper> analyticsHelperProvider,
      Provider<InAppReviewCriterion> reviewCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.reviewCriterionProvider = reviewCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  // Each Provider is called once per manager, in parameter order. An exception from one propagates
  // and skips the rest.
  @Override
  public InterstitialOnStartManager get() {
    return newInstance(sessionStorageProvider.get(), deepLinkingProcessorProvider.get(), analyticsHelperProvider.get(), reviewCriterionProvider.get(), experimentsHelperProvider.get());
  }

  // Static entry point equivalent to the constructor, and it returns a new factory on each call.
  public static InterstitialOnStartManager_Factory create(
      Provider<UserUISessionStorage> sessionStorageProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<InnerAnalyticsHelper> analyticsHelperProvider,
      Provider<InAppReviewCriterion> reviewCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InterstitialOnStartManager_Factory(sessionStorageProvider, deepLinkingProcessorProvider, analyticsHelperProvider, reviewCriterionProvider, experimentsHelperProvider);
  }

  // Builds a manager straight from already resolved dependencies, and get also goes through this
  // method.
  public static InterstitialOnStartManager newInstance(UserUISessionStorage sessionStorage,
      DeepLinkingProcessor deepLinkingProcessor, InnerAnalyticsHelper analyticsHelper,
      InAppReviewCriterion reviewCriterion, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InterstitialOnStartManager(sessionStorage, deepLinkingProcessor, analyticsHelper, reviewCriterion, experimentsHelper);
  }
}
