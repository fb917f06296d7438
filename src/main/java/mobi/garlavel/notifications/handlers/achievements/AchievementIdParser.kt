/*
 * Pulls an achievement id or a rating level id out of a push's JSON context string. Each method
 * returns null on absent or unparsable input, so callers can treat null as "drop this push".
 */
package mobi.garlavel.notifications.handlers.achievements

import co.`milavia`.bricks.SoftAssert

import com.google.gson.Gson

import javax.inject.Inject

import mobi.garlavel.notifications.entities.LevelUpDataContext
import mobi.garlavel.notifications.entities.NewAchievementDataContext

class AchievementIdParser @Inject constructor(
    private val gson: Gson
) {

    fun parseNewAchievementId(data: String?): String? {
        // Null or empty input is normal and returns null without reporting anything.
        if (data.isNullOrEmpty()) {
            return null
        }

        // Malformed JSON, or text Gson reads as null, throws here; the failure is reported through
        // SoftAssert instead of crashing, and null is returned.
        return try {
            gson.fromJson(data, NewAchievementDataContext::class.java).achievementId
        } catch (exception: Exception) {
            SoftAssert.fail("Failed to parse NewAchievementDataContext")
            null
        }
    }

    fun parseLevelId(data: String?): String? {
        if (data.isNullOrEmpty()) {
            return null
        }

        return try {
            gson.fromJson(data, LevelUpDataContext::class.java).ratingLevelId
        } catch (exception: Exception) {
            SoftAssert.fail("Failed to parse LevelUpDataContext")
            null
        }
    }
}
