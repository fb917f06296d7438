/*
 * Realm-persisted record of a user ban, with id, type and dateUntilSec.
 */
package mobi.garlavel.data.entity

import co.`milavia`.bricks.DontObfuscate

import io.realm.RealmObject

@DontObfuscate
open class UserBanEntity(
    var id: String = "",
    var dateUntilSec: Long = 0L,
    var type: String = ""
) : RealmObject()
