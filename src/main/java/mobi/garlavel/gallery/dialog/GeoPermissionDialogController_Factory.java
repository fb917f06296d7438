/*
 * Dagger factory for GeoPermissionDialogController, combining a popup manager, a permission
 * controller and a location manager. The three providers stored by the constructor or by create()
 * are resolved only when get() runs, and get() delegates construction to newInstance(). Every
 * get() call yields a new controller, whatever scope the metadata names.
 */
package mobi.garlavel.gallery.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.permissions.geo.GeoPermissionController;
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager;
import mobi.garlavel.location.LocationManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class GeoPermissionDialogController_Factory implements Factory<GeoPermissionDialogController> {
  private final Provider<GeoPermissionPopupManager> popupManagerProvider;

  private final Provider<GeoPermissionController> permissionControllerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public GeoPermissionDialogController_Factory(
      Provider<GeoPermissionPopupManager> popupManagerProvider,
      Provider<GeoPermissionController> permissionControllerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.popupManagerProvider = popupManagerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public GeoPermissionDialogController get() {
    // The argument order matches the controller constructor: popup manager, permission controller,
    // then location manager.
    return newInstance(
        popupManagerProvider.get(), permissionControllerProvider.get(), locationManagerProvider.get());
  }

  public static GeoPermissionDialogController_Factory create(
      Provider<GeoPermissionPopupManager> popupManagerProvider,
      Provider<GeoPermissionController> permissionControllerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new GeoPermissionDialogController_Factory(
        popupManagerProvider, permissionControllerProvider, locationManagerProvider);
  }

  /**
   * Builds the controller directly from resolved dependencies, without touching any provider.
   */
  public static GeoPermissionDialogController newInstance(
      GeoPermissionPopupManager popupManager, GeoPermissionController permissionController,
      LocationManager locationManager) {
    return new GeoPermissionDialogController(popupManager, permissionController, locationManager);
  }
}
