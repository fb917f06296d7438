/*
 * Gson-mapped achievement entry that carries an id, an achievement type and a mutable lock flag.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class Achievement(
        @SerializedName("id")
        val id:String,

        @SerializedName("type_achievement")
        val typeAchievement: TypeAchievement,

        @Transient
        var isLocked: Boolean = false
)
