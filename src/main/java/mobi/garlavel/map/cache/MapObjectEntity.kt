/*
 * Realm-stored form of a map object, with every field nullable or defaulted so Realm can build it
 * with no arguments.
 */
package mobi.garlavel.map.cache

import io.realm.RealmObject
import mobi.garlavel.data.entity.GarlaVel
import mobi.garlavel.data.entity.User

open class MapObjectEntity(
        var type: String? = null,
        var content: GarlaVel? = null,
        var user: User? = null,
        var requestStatus: String? = null,
        var clusterId: String? = null,
        var lat: Double? = null ,
        var lng: Double? = null,
        var count: Int = 0
) : RealmObject()
