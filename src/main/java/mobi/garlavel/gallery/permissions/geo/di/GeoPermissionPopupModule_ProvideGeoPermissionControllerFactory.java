/*
 * Supplies a GeoPermissionController by handing the choice to
 * GeoPermissionPopupModule.provideGeoPermissionController. Each get() fetches a fresh GeoCriterion
 * and passes a lazy handle to RealGeoPermissionController, so the module decides whether the real
 * controller is ever built. No result is cached here, and the module is asked again on every call.
 */
package mobi.garlavel.gallery.permissions.geo.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.permissions.geo.GeoPermissionController;
import mobi.garlavel.gallery.permissions.geo.RealGeoPermissionController;
import mobi.garlavel.map.GeoCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoPermissionPopupModule_ProvideGeoPermissionControllerFactory implements Factory<GeoPermissionController> {
  private final GeoPermissionPopupModule module;

  private final Provider<GeoCriterion> criterionProvider;

  private final Provider<RealGeoPermissionController> controllerProvider;

  public GeoPermissionPopupModule_ProvideGeoPermissionControllerFactory(
      GeoPermissionPopupModule module, Provider<GeoCriterion> criterionProvider,
      Provider<RealGeoPermissionController> controllerProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public GeoPermissionController get() {
    // The criterion is resolved eagerly, but the controller provider is wrapped in
    // DoubleCheck.lazy. RealGeoPermissionController is created only if the module calls get() on
    // that Lazy, and then at most once for this call.
    return provideGeoPermissionController(module, criterionProvider.get(), DoubleCheck.lazy(controllerProvider));
  }

  public static GeoPermissionPopupModule_ProvideGeoPermissionControllerFactory create(
      GeoPermissionPopupModule module, Provider<GeoCriterion> criterionProvider,
      Provider<RealGeoPermissionController> controllerProvider) {
    return new GeoPermissionPopupModule_ProvideGeoPermissionControllerFactory(module, criterionProvider, controllerProvider);
  }

  public static GeoPermissionController provideGeoPermissionController(
      GeoPermissionPopupModule instance, GeoCriterion criterion,
      Lazy<RealGeoPermissionController> controllerLazy) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // into the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoPermissionController(criterion, controllerLazy));
  }
}
