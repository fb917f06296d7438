/*
 * Converts between map objects and cluster items, and tests an item's type code against single
 * letters.
 */
package app.map.cluster

import com.google.android.gms.maps.model.LatLng
import mobi.garlavel.map.clustering_exp.models.MapSimpleObject

fun MapSimpleObjectClusterItem.isTypeA() = this.type == "a"

fun MapSimpleObjectClusterItem.isTypeU() = this.type == "u"

fun MapSimpleObjectClusterItem.isTypeC() = this.type == "c"

/**
 * A null createdByMe becomes false and the new item starts clusterable, so converting back gives
 * false rather than null.
 */
fun MapSimpleObject.toClusterItem() =
    MapSimpleObjectClusterItem(
        type = type,
        id = id,
        url = thumbUrl,
        latLng = LatLng(lat, lng),
        createdByMe = createdByMe ?: false
    )

fun MapSimpleObjectClusterItem.toMapSimpleObject() =
    MapSimpleObject(
        type = type,
        id = id,
        lat = latLng.latitude,
        lng = latLng.longitude,
        createdByMe = createdByMe,
        thumbUrl = url
    )
