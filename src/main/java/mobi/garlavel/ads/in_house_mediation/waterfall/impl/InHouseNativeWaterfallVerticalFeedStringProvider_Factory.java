/*
 * Builds InHouseNativeWaterfallVerticalFeedStringProvider objects for Dagger. It takes the same
 * single InHouseNativeCriterion dependency as the plain native string factory and differs only in
 * the class it constructs. The criterion is resolved inside get() and forwarded to newInstance,
 * creating a new object per call.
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
public final class InHouseNativeWaterfallVerticalFeedStringProvider_Factory implements Factory<InHouseNativeWaterfallVerticalFeedStringProvider> {
  // Stored unresolved; because it holds the Provider rather than a criterion, this factory never
  // keeps a criterion instance of its own.
  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  public InHouseNativeWaterfallVerticalFeedStringProvider_Factory(
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
  }

  @Override
  public InHouseNativeWaterfallVerticalFeedStringProvider get() {
    return newInstance(inHouseNativeCriterionProvider.get());
  }

  public static InHouseNativeWaterfallVerticalFeedStringProvider_Factory create(
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    return new InHouseNativeWaterfallVerticalFeedStringProvider_Factory(inHouseNativeCriterionProvider);
  }

  // Direct construction for callers that already hold a criterion.
  public static InHouseNativeWaterfallVerticalFeedStringProvider newInstance(
      InHouseNativeCriterion inHouseNativeCriterion) {
    return new InHouseNativeWaterfallVerticalFeedStringProvider(inHouseNativeCriterion);
  }
}
