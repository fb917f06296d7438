/*
 * Scales a LatLngBounds about its center by a factor, which can be used to ask for data a bit past
 * the visible map area.
 */
package mobi.garlavel.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun LatLngBounds.changeByPercents(percentage: Double): LatLngBounds {
    val southwest = southwest
    val northeast = northeast

    val latDiff = (northeast.latitude - southwest.latitude)
    val longDiff = (northeast.longitude - southwest.longitude)

    // The factor is not a percent. Each side moves out by (factor - 1) times the span, so 1.0
    // keeps the bounds and values below 1 shrink them. For example, latitude 10..20 with 1.5 gives
    // a buffer of 5, so the result runs 5..25.
    val latDiffBuffer = ((percentage - 1) * latDiff)
    val longDiffBuffer = ((percentage - 1) * longDiff)

    val topRightBuffered = LatLng(northeast.latitude + latDiffBuffer, northeast.longitude + longDiffBuffer)
    val bottomLeftBuffered = LatLng(southwest.latitude - latDiffBuffer, southwest.longitude - longDiffBuffer)
    return LatLngBounds.builder()
            .include(topRightBuffered)
            .include(bottomLeftBuffered)
            .build()
}
