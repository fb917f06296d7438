/*
 * Builds MopubProductParamsStartup.Init objects from seven dependencies, among them ad, experiment
 * and feature helpers and an Android Context. The factory keeps one provider per dependency. On
 * each get(), it asks each provider for a value in a fixed order and passes all seven to
 * newInstance, which calls the constructor with that same order. Nothing is cached, so every get()
 * yields a new Init built from whatever the providers supply at that moment.
 */
package mobi.garlavel.app.start.regular;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.interstitial.InterstitialAdController;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MopubProductParamsStartup_Init_Factory implements Factory<MopubProductParamsStartup.Init> {
  // Each field holds a provider rather than a value, so building the factory resolves nothing; the
  // dependencies are looked up only when get() runs.
  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  private final Provider<InterstitialAdController> interstitialAdControllerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<TestModeMopubManager> testModeMopubManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public MopubProductParamsStartup_Init_Factory(
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<InterstitialAdController> interstitialAdControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<Context> contextProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.interstitialAdControllerProvider = interstitialAdControllerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.testModeMopubManagerProvider = testModeMopubManagerProvider;
    this.contextProvider = contextProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public MopubProductParamsStartup.Init get() {
    // The providers are called one at a time in argument order, so if one throws, the ones after
    // it are not called and no Init is built.
    return newInstance(biddingExperimentHelperProvider.get(), interstitialAdControllerProvider.get(), featuresHelperProvider.get(), experimentsHelperProvider.get(), testModeMopubManagerProvider.get(), contextProvider.get(), verticalFeedCriterionProvider.get());
  }

  public static MopubProductParamsStartup_Init_Factory create(
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<InterstitialAdController> interstitialAdControllerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<Context> contextProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    // Returns a separate factory on each call, wrapping the seven given providers.
    return new MopubProductParamsStartup_Init_Factory(biddingExperimentHelperProvider, interstitialAdControllerProvider, featuresHelperProvider, experimentsHelperProvider, testModeMopubManagerProvider, contextProvider, verticalFeedCriterionProvider);
  }

  // Direct construction path for callers that hold all seven values; it adds no checks of its own
  // and forwards every argument unchanged to the Init constructor.
  public static MopubProductParamsStartup.Init newInstance(
      BiddingExperimentHelper biddingExperimentHelper,
      InterstitialAdController interstitialAdController,
      GarlaVelAppFeaturesHelper featuresHelper, GarlaVelAppExperimentsHelper experimentsHelper,
      TestModeMopubManager testModeMopubManager, Context context,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new MopubProductParamsStartup.Init(biddingExperimentHelper, interstitialAdController, featuresHelper, experimentsHelper, testModeMopubManager, context, verticalFeedCriterion);
  }
}
