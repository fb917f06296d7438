/*
 * Realm record for a compilation: id, name, description, auto flag and its users held in a stored
 * Realm list.
 */
package mobi.garlavel.data.elements

import co.`milavia`.bricks.DontObfuscate
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import mobi.garlavel.data.entity.User

/**
 * The users list defaults to an empty RealmList rather than null.
 */
@DontObfuscate
open class CompilationEntity(
    @PrimaryKey var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var isAuto: Boolean = false,
    var users: RealmList<User> = RealmList()
) : RealmObject()
