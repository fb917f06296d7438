/*
 * Declares a tag-keyed contract for loading a user's achievements together with their rating,
 * reading the result as LiveData of Resource, and clearing it by tag.
 */
package mobi.garlavel.achievements.model

import androidx.lifecycle.LiveData
import mobi.garlavel.achievements.model.entities.UserAchievementsWithRating
import mobi.garlavel.messenger.repository.livedata.Resource

interface IUserAchievementsViewModel {
    fun getUserAchievements(tag: String): LiveData<Resource<UserAchievementsWithRating>>
    fun loadUserAchievements(tag: String, userId: String)
    fun clearByTag(tag: String)

    companion object {
        const val USER_ACHIEVEMENTS_LOAD_TAG = "USER_ACHIEVEMENTS_LOAD_TAG"
    }

}
