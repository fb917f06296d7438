/*
 * Builds ElementFrequencyProvider instances for the dependency graph by taking the features helper
 * from its provider on each call to get() and passing it to the constructor through newInstance.
 */
package mobi.garlavel.di.ab.elements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ElementFrequencyProvider_Factory implements Factory<ElementFrequencyProvider> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public ElementFrequencyProvider_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ElementFrequencyProvider get() {
    // Every call builds a new ElementFrequencyProvider and fetches the features helper from its
    // provider again. The factory keeps no cached instance.
    return newInstance(featuresHelperProvider.get());
  }

  public static ElementFrequencyProvider_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new ElementFrequencyProvider_Factory(featuresHelperProvider);
  }

  public static ElementFrequencyProvider newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new ElementFrequencyProvider(featuresHelper);
  }
}
