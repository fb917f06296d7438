/*
 * Groups a map's visible region, zoom level and camera target.
 */
package geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion

data class MapPositionInfo(
    val visibleRegion: VisibleRegion,
    val zoom: Float,
    val cameraPos: LatLng
)
