/*
 * Supplies FirebaseRevenueManager objects built from a GarlaVelAppFeaturesHelper and a
 * FirebaseRevenueRepositoryImpl. The injector gets a factory from create, then calls get, which
 * resolves both providers and hands construction to newInstance.
 */
package mobi.garlavel.analytics.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRevenueManager_Factory implements Factory<FirebaseRevenueManager> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  /**
   * The repository dependency uses the concrete implementation type. Switching to another
   * repository type therefore means changing this provider, newInstance and the manager's
   * constructor together.
   */
  private final Provider<FirebaseRevenueRepositoryImpl> revenueRepositoryProvider;

  public FirebaseRevenueManager_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<FirebaseRevenueRepositoryImpl> revenueRepositoryProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.revenueRepositoryProvider = revenueRepositoryProvider;
  }

  @Override
  public FirebaseRevenueManager get() {
    // The features helper is fetched before the repository. Each get builds a new manager even
    // though the class is marked singleton.
    return newInstance(featuresHelperProvider.get(), revenueRepositoryProvider.get());
  }

  public static FirebaseRevenueManager_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<FirebaseRevenueRepositoryImpl> revenueRepositoryProvider) {
    return new FirebaseRevenueManager_Factory(featuresHelperProvider, revenueRepositoryProvider);
  }

  public static FirebaseRevenueManager newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      FirebaseRevenueRepositoryImpl revenueRepository) {
    return new FirebaseRevenueManager(featuresHelper, revenueRepository);
  }
}
