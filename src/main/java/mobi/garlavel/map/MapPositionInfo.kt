/*
 * Holds a map camera snapshot: visible region, zoom level and camera centre.
 */
package mobi.garlavel.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion

data class MapPositionInfo(val visibleRegion: VisibleRegion, val zoom: Float, val cameraPos: LatLng)
