/*
 * Extension helpers classify items by a one-letter type code and convert between MapSimpleObject
 * and cluster items. Conversion keeps type, id, url and coordinates, and turns a null createdByMe
 * into false. A cluster item built here always starts with canBeInCluster true.
 */
@file:JvmName("MapSimpleObjectClusterItemKt")

package mobi.garlavel.map.clustering_exp.models

import com.google.android.gms.maps.model.LatLng

fun MapSimpleObjectClusterItem.isContent() = type == "c"

fun MapSimpleObject.isContent() = type == "c"

fun MapSimpleObjectClusterItem.isAnonUser() = type == "a"

fun MapSimpleObjectClusterItem.isUser() = type == "u"

fun MapSimpleObject.toClusterItem(): MapSimpleObjectClusterItem = MapSimpleObjectClusterItem(
    type,
    id,
    thumbUrl,
    LatLng(lat, lng),
    createdByMe ?: false
)

fun MapSimpleObjectClusterItem.toMapSimpleObject(): MapSimpleObject = MapSimpleObject(
    type,
    id,
    latLng.latitude,
    latLng.longitude,
    createdByMe,
    url
)
