/*
 * Builds ContentGeoPresenter objects from an Activity, a ContentMapController, a SnackHelper and a
 * GeoDataRepository, each reached through its own provider. get pulls one value from each provider
 * in that order and passes them to the static newInstance, which calls the constructor. No result
 * is cached, so each get yields a new presenter.
 */
package mobi.garlavel.studio.publish.geo;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.GeoDataRepository;
import mobi.garlavel.util.SnackHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentGeoPresenter_Factory implements Factory<ContentGeoPresenter> {
  // Typed as plain Activity rather than AppCompatActivity, so any activity subtype can be
  // supplied.
  private final Provider<Activity> activityProvider;

  private final Provider<ContentMapController> mapControllerProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<GeoDataRepository> repositoryProvider;

  public ContentGeoPresenter_Factory(Provider<Activity> activityProvider,
      Provider<ContentMapController> mapControllerProvider,
      Provider<SnackHelper> snackHelperProvider, Provider<GeoDataRepository> repositoryProvider) {
    this.activityProvider = activityProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentGeoPresenter get() {
    // Providers are asked left to right. If one throws, the later ones are not called and no
    // presenter is made.
    return newInstance(activityProvider.get(), mapControllerProvider.get(), snackHelperProvider.get(), repositoryProvider.get());
  }

  public static ContentGeoPresenter_Factory create(Provider<Activity> activityProvider,
      Provider<ContentMapController> mapControllerProvider,
      Provider<SnackHelper> snackHelperProvider, Provider<GeoDataRepository> repositoryProvider) {
    return new ContentGeoPresenter_Factory(activityProvider, mapControllerProvider, snackHelperProvider, repositoryProvider);
  }

  // Can be called directly by code that already holds all four values.
  public static ContentGeoPresenter newInstance(Activity activity,
      ContentMapController mapController, SnackHelper snackHelper, GeoDataRepository repository) {
    return new ContentGeoPresenter(activity, mapController, snackHelper, repository);
  }
}
