/*
 * Analytics payload for an unlocked achievement. Gson serializes it with the achievement nested
 * inside a "properties" object, using the keys from the SerializedName annotations.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

data class AchievementUnlockedEvent(
    @SerializedName("properties")
    val properties: Properties
) : InnerStatEvent() {

    /**
     * Wraps the achievement in Properties, so callers need not build the nesting themselves.
     */
    constructor(
        achievement: Achievement
    ) : this(
        Properties(
            achievement = achievement
        )
    )

    data class Properties(
        @SerializedName("achievement")
        val achievement: Achievement
    )

    data class Achievement(
        @SerializedName("type")
        val type: String,

        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("points")
        val points: Int
    )
}
