/*
 * Builds MiteZaProductParamsStartup.Init from nine dependencies: a bidding experiment helper, the
 * GarlaVel features and experiments helpers, two in-house criteria, two comment configs, a
 * DeactivatedExperimentsManager and a bidding token provider. The constructor and create only
 * store the nine providers. get() resolves them one by one in field order and hands the instances
 * to newInstance, which calls the Init constructor in the same order. Each get() builds a new
 * Init.
 */
package mobi.garlavel.app.start.regular;

import co.milavia.bricks.ads.brarero.providers.FacebookBiddingTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.InHouseAlveRoCriterion;
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.inHouseNative.InHouseNativeCommentsConfig;
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Factory for MiteZaProductParamsStartup.Init, with nine unqualified dependencies and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MiteZaProductParamsStartup_Init_Factory implements Factory<MiteZaProductParamsStartup.Init> {
  /**
   * Like the other fields, this provider is resolved only inside get(), so creating the factory
   * does nothing beyond storing references.
   */
  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  /**
   * The features helper and the experiments helper after it are distinct types. Passing their two
   * providers to create in the wrong order would fail to compile rather than quietly hand over the
   * wrong helper.
   */
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * The two criteria and the two comment configs each have their own type and provider. Init
   * receives all four as resolved instances, not providers, so all four exist as soon as the Init
   * does.
   */
  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  private final Provider<InHouseAlveRoCriterion> inHouseAlveRoCriterionProvider;

  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  private final Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider;

  /**
   * DeactivatedExperimentsManager comes from this package without an import. Its provider is
   * requested directly like the others, with no Lazy wrapping.
   */
  private final Provider<DeactivatedExperimentsManager> deactivatedExperimentsManagerProvider;

  /**
   * A Provider of FacebookBiddingTokenProvider, so its get() returns that provider object, not a
   * token. That object becomes the last constructor argument of Init.
   */
  private final Provider<FacebookBiddingTokenProvider> facebookBiddingTokenProvider;

  public MiteZaProductParamsStartup_Init_Factory(
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider,
      Provider<InHouseAlveRoCriterion> inHouseAlveRoCriterionProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider,
      Provider<DeactivatedExperimentsManager> deactivatedExperimentsManagerProvider,
      Provider<FacebookBiddingTokenProvider> facebookBiddingTokenProvider) {
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
    this.inHouseAlveRoCriterionProvider = inHouseAlveRoCriterionProvider;
    this.maxInCommentsConfigProvider = maxInCommentsConfigProvider;
    this.inHouseNativeCommentsConfigProvider = inHouseNativeCommentsConfigProvider;
    this.deactivatedExperimentsManagerProvider = deactivatedExperimentsManagerProvider;
    this.facebookBiddingTokenProvider = facebookBiddingTokenProvider;
  }

  @Override
  public MiteZaProductParamsStartup.Init get() {
    // All nine provider calls run before the constructor. If one throws, the later providers are
    // skipped and no Init exists; for example, a failure in the fifth, the InHouseAlveRoCriterion
    // provider, leaves the last four unresolved.
    return newInstance(biddingExperimentHelperProvider.get(), featuresHelperProvider.get(), experimentsHelperProvider.get(), inHouseNativeCriterionProvider.get(), inHouseAlveRoCriterionProvider.get(), maxInCommentsConfigProvider.get(), inHouseNativeCommentsConfigProvider.get(), deactivatedExperimentsManagerProvider.get(), facebookBiddingTokenProvider.get());
  }

  public static MiteZaProductParamsStartup_Init_Factory create(
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider,
      Provider<InHouseAlveRoCriterion> inHouseAlveRoCriterionProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider,
      Provider<DeactivatedExperimentsManager> deactivatedExperimentsManagerProvider,
      Provider<FacebookBiddingTokenProvider> facebookBiddingTokenProvider) {
    return new MiteZaProductParamsStartup_Init_Factory(biddingExperimentHelperProvider, featuresHelperProvider, experimentsHelperProvider, inHouseNativeCriterionProvider, inHouseAlveRoCriterionProvider, maxInCommentsConfigProvider, inHouseNativeCommentsConfigProvider, deactivatedExperimentsManagerProvider, facebookBiddingTokenProvider);
  }

  /**
   * Direct construction from resolved instances. Keeping the parameter order equal to the field
   * order keeps get(), create and the Init constructor in step.
   */
  public static MiteZaProductParamsStartup.Init newInstance(
      BiddingExperimentHelper biddingExperimentHelper, GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper, InHouseNativeCriterion inHouseNativeCriterion,
      InHouseAlveRoCriterion inHouseAlveRoCriterion,
      MaxInCommentsConfig maxInCommentsConfig,
      InHouseNativeCommentsConfig inHouseNativeCommentsConfig,
      DeactivatedExperimentsManager deactivatedExperimentsManager,
      FacebookBiddingTokenProvider facebookBiddingTokenProvider) {
    return new MiteZaProductParamsStartup.Init(biddingExperimentHelper, featuresHelper, experimentsHelper, inHouseNativeCriterion, inHouseAlveRoCriterion, maxInCommentsConfig, inHouseNativeCommentsConfig, deactivatedExperimentsManager, facebookBiddingTokenProvider);
  }
}
