/*
 * Produces NativeAdParamsProvider objects from three inputs: the experiments helper, the
 * native-ads criterion and the in-house native criterion. Control flows from create, which only
 * stores the providers, to get, which resolves them and hands the values to newInstance. Nothing
 * is resolved or built until get runs.
 */
package mobi.garlavel.ads.ids;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * The scope metadata is empty, so this binding is unscoped. Each get call yields a separate
 * NativeAdParamsProvider, and nothing here remembers an earlier one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdParamsProvider_Factory implements Factory<NativeAdParamsProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  /**
   * The constructor only keeps references and never calls the providers. Building the factory
   * therefore does not force any dependency into existence.
   */
  public NativeAdParamsProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
  }

  @Override
  public NativeAdParamsProvider get() {
    // The providers are asked in parameter order, first the experiments helper, then the
    // native-ads criterion, then the in-house criterion. If one of them throws, no instance is
    // built and the later providers are never asked.
    return newInstance(experimentsHelperProvider.get(), maxNativeAdsCriterionProvider.get(), inHouseNativeCriterionProvider.get());
  }

  public static NativeAdParamsProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    return new NativeAdParamsProvider_Factory(experimentsHelperProvider, maxNativeAdsCriterionProvider, inHouseNativeCriterionProvider);
  }

  /**
   * The argument order here must match the NativeAdParamsProvider constructor.
   */
  public static NativeAdParamsProvider newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      MaxNativeAdsCriterion maxNativeAdsCriterion, InHouseNativeCriterion inHouseNativeCriterion) {
    return new NativeAdParamsProvider(experimentsHelper, maxNativeAdsCriterion, inHouseNativeCriterion);
  }
}
