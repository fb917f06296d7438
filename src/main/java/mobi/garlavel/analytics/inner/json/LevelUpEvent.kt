/*
 * Builds a level-up event that serializes as properties.level.num. The secondary constructor takes
 * the bare level number and wraps it.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

data class LevelUpEvent(@SerializedName("properties") val properties: Properties) : InnerStatEvent() {
    constructor(level: Int) : this(Properties(Level(level)))

    data class Properties(@SerializedName("level") val level: Level)

    data class Level(@SerializedName("num") val num: Int)
}
