/*
 * Dagger factory that creates a new MoPubNativeAdDesignCriterion on each get() call, using the
 * experiments helper that its provider yields at that moment.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoPubNativeAdDesignCriterion_Factory implements Factory<MoPubNativeAdDesignCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MoPubNativeAdDesignCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MoPubNativeAdDesignCriterion get() {
    // The provider is resolved on every call, so this factory shares no instance between calls.
    return newInstance(experimentsHelperProvider.get());
  }

  public static MoPubNativeAdDesignCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MoPubNativeAdDesignCriterion_Factory(experimentsHelperProvider);
  }

  public static MoPubNativeAdDesignCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // Builds the criterion straight from a helper that is already resolved.
    return new MoPubNativeAdDesignCriterion(experimentsHelper);
  }
}
