/*
 * Holds a user's rating points, an isShow flag and three nullable levels, each embedded under its
 * own column prefix so their same-named fields stay apart.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded
import java.util.UUID

class UserRatingEntity(
    var id: String = UUID.randomUUID().toString(),
    var points: Int,

    @Embedded(prefix = "currentLevel")
    var currentLevel: LevelEntity?,

    @Embedded(prefix = "nextLevel")
    var nextLevel: LevelEntity?,

    @Embedded(prefix = "maxLevel")
    var maxLevel: LevelEntity?,

    var isShow: Boolean,
) {
    /**
     * Sets a fresh random id, zero points, three empty levels and isShow false.
     */
    constructor() : this(
        points = 0,
        currentLevel = LevelEntity(),
        nextLevel = LevelEntity(),
        maxLevel = LevelEntity(),
        isShow = false
    )
}
