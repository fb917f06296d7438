/*
 * Builds InHouseNativeWaterfallStringProvider objects for Dagger from one InHouseNativeCriterion
 * provider, unlike the banner and comments string factories, which take the experiments helper.
 * get() resolves the criterion on each call and passes it to newInstance, so every call yields a
 * new string provider.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InHouseNativeWaterfallStringProvider_Factory implements Factory<InHouseNativeWaterfallStringProvider> {
  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  public InHouseNativeWaterfallStringProvider_Factory(
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
  }

  @Override
  public InHouseNativeWaterfallStringProvider get() {
    // The lookup happens here rather than in the constructor, so the criterion does not have to be
    // obtainable when the factory is created.
    return newInstance(inHouseNativeCriterionProvider.get());
  }

  public static InHouseNativeWaterfallStringProvider_Factory create(
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    return new InHouseNativeWaterfallStringProvider_Factory(inHouseNativeCriterionProvider);
  }

  public static InHouseNativeWaterfallStringProvider newInstance(
      InHouseNativeCriterion inHouseNativeCriterion) {
    return new InHouseNativeWaterfallStringProvider(inHouseNativeCriterion);
  }
}
