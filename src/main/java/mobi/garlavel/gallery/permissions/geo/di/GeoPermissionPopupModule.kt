/*
 * Dagger module that chooses the geo permission controller. It provides the real controller when
 * geo features are enabled, and otherwise a new FakeGeoPermissionController.
 */
package mobi.garlavel.gallery.permissions.geo.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.gallery.permissions.geo.FakeGeoPermissionController
import mobi.garlavel.gallery.permissions.geo.GeoPermissionController
import mobi.garlavel.gallery.permissions.geo.RealGeoPermissionController
import mobi.garlavel.map.GeoCriterion

@Module
class GeoPermissionPopupModule {

    @Provides
    fun provideGeoPermissionController(
        criterion: GeoCriterion,
        controllerLazy: Lazy<RealGeoPermissionController>
    ): GeoPermissionController =
        if (criterion.isGeoFeaturesEnabled()) controllerLazy.get() else FakeGeoPermissionController()
}
