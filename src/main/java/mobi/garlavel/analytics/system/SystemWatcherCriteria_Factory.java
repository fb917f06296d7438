/*
 * Supplies SystemWatcherCriteria objects to Dagger by resolving a GarlaVelAppFeaturesHelper from
 * the held provider and passing it to the criteria's constructor. create wraps a provider in a new
 * factory, while newInstance builds from a helper the caller already holds.
 */
package mobi.garlavel.analytics.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemWatcherCriteria_Factory implements Factory<SystemWatcherCriteria> {
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public SystemWatcherCriteria_Factory(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public SystemWatcherCriteria get() {
    // The helper is fetched from the provider on every call, and a new criteria object is built
    // each time. This code does not itself apply the Singleton scope recorded on the class.
    return newInstance(appFeaturesHelperProvider.get());
  }

  public static SystemWatcherCriteria_Factory create(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new SystemWatcherCriteria_Factory(appFeaturesHelperProvider);
  }

  public static SystemWatcherCriteria newInstance(GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new SystemWatcherCriteria(appFeaturesHelper);
  }
}
