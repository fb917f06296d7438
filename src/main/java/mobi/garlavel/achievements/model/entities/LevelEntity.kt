/*
 * Realm-stored level record keyed by id, holding points and value; Realm needs the empty
 * constructor, and the full one takes value before points.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@DontObfuscate
open class LevelEntity : RealmObject {

    @PrimaryKey
    var id: String = ""
    var points: Int = 0
    var value: Int = 0

    constructor() : this("", 0, 0)

    constructor(id: String, value: Int, points: Int) : super() {
        this.id = id
        this.value = value
        this.points = points
    }
}
