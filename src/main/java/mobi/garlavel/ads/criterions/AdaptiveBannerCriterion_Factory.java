/*
 * Supplies AdaptiveBannerCriterion objects from a single provider of GarlaVelAppExperimentsHelper.
 * Each get() reads that provider once and constructs a new criterion through newInstance(). This
 * class does not keep the Singleton scope from the metadata, so three get() calls yield three
 * criteria.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdaptiveBannerCriterion_Factory implements Factory<AdaptiveBannerCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AdaptiveBannerCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AdaptiveBannerCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static AdaptiveBannerCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AdaptiveBannerCriterion_Factory(experimentsHelperProvider);
  }

  // The direct path used by get(). A caller that already holds a helper can build a criterion with
  // no provider.
  public static AdaptiveBannerCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AdaptiveBannerCriterion(experimentsHelper);
  }
}
