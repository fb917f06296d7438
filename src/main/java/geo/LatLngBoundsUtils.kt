/*
 * Grows a LatLngBounds by pushing each edge outward by a share of its span.
 */
package geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun LatLngBounds.expandBounds(percentage: Double): LatLngBounds {
    val southwest = southwest
    val northeast = northeast

    // Each side moves out by (percentage - 1) of the span, so latitudes 10..20 with 1.5 become
    // 5..25; values below 1 pull the edges in.
    val heightDiff = (northeast.latitude - southwest.latitude) * (percentage-1)
    val widthDiff = (northeast.longitude - southwest.longitude) * (percentage-1)

    val northEastExpanded = LatLng(
        northeast.latitude + heightDiff,
        northeast.longitude + widthDiff
    )

    val southWestExpanded = LatLng(
        southwest.latitude - heightDiff,
        southwest.longitude - widthDiff
    )

    return LatLngBounds.builder()
        .include(northEastExpanded)
        .include(southWestExpanded)
        .build()
}
