/*
 * Builds StudioEditingInteractions objects for dependency injection. Four providers are kept from
 * construction, and each get() call pulls one value from each of them and passes the values to
 * newInstance, which invokes the constructor. create() is the static entry point that wraps the
 * providers. newInstance lets callers that already hold the four values build the object without
 * any provider.
 */
package mobi.garlavel.studio.v2.editing.interactions;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingInteractions_Factory implements Factory<StudioEditingInteractions> {
  // Providers are stored instead of their values, so nothing is resolved until get() runs, and
  // every get() asks each provider again.
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public StudioEditingInteractions_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<BitmapPool> bitmapPoolProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.activityProvider = activityProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  // Every call constructs a new StudioEditingInteractions. The four providers are queried in
  // argument order, activity first. Whether they hand back shared or new instances is up to their
  // own bindings.
  @Override
  public StudioEditingInteractions get() {
    return newInstance(activityProvider.get(), rootNavigationControllerProvider.get(), bitmapPoolProvider.get(), featuresHelperProvider.get());
  }

  public static StudioEditingInteractions_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<BitmapPool> bitmapPoolProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new StudioEditingInteractions_Factory(activityProvider, rootNavigationControllerProvider, bitmapPoolProvider, featuresHelperProvider);
  }

  // No caching or checks happen here; the arguments go straight to the constructor in the same
  // order.
  public static StudioEditingInteractions newInstance(AppCompatActivity activity,
      RootNavigationController rootNavigationController, BitmapPool bitmapPool,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new StudioEditingInteractions(activity, rootNavigationController, bitmapPool, featuresHelper);
  }
}
