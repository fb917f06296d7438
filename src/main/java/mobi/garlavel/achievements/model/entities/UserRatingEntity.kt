/*
 * Realm-stored user rating: a point total, current, next and max levels as nested LevelEntity
 * records, and an isShow flag, keyed by a string id.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

@DontObfuscate
open class UserRatingEntity : RealmObject {

    @PrimaryKey
    var id: String = ""
    var points: Int = 0
    var currentLevel: LevelEntity? = null
    var nextLevel: LevelEntity? = null
    var maxLevel: LevelEntity? = null
    var isShow: Boolean = false

    /**
     * Realm needs this no-argument form; it fills each level with a fresh default LevelEntity
     * instead of null and draws a random id.
     */
    constructor() : this(
        points = 0,
        currentLevel = LevelEntity(),
        nextLevel = LevelEntity(),
        maxLevel = LevelEntity(),
        isShow = false
    )

    /**
     * id defaults to a new random UUID string, so every construction without an explicit id gets a
     * distinct primary key.
     */
    constructor(
        id: String = UUID.randomUUID().toString(),
        points: Int,
        currentLevel: LevelEntity?,
        nextLevel: LevelEntity?,
        maxLevel: LevelEntity?,
        isShow: Boolean
    ) : super() {
        this.id = id
        this.points = points
        this.currentLevel = currentLevel
        this.nextLevel = nextLevel
        this.maxLevel = maxLevel
        this.isShow = isShow
    }
}
