/*
 * Picks the geo permission flow: the real activity-backed flow when the criterion enables geo,
 * otherwise a no-op flow.
 */
package app.geo2

import app.geo.permission.ActivityPermissionFlow
import app.geo.permission.NoopPermissionFlow
import app.geo.permission.PermissionFlow
import geo.GeoCriterion
import javax.inject.Provider

class GeoControllerFactory {

    fun create(
        geoCriterion: GeoCriterion,
        realGeoPermissionController: Provider<ActivityPermissionFlow>,
    ): PermissionFlow {
        // The provider is asked for an instance only when geo is enabled; the !! throws if it
        // yields null.
        return if (geoCriterion.isGeoEnabled) realGeoPermissionController.get()!! else NoopPermissionFlow()
    }
}
