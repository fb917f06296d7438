/*
 * Stand-alone implementation of the achievements view model interface. Every getUserAchievements
 * call returns a new LiveData that already holds Resource.error(null). Loading and clearing do
 * nothing, so observers only ever see that error.
 */
package mobi.garlavel.achievements.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import mobi.garlavel.achievements.model.entities.UserAchievementsWithRating
import mobi.garlavel.messenger.repository.livedata.Resource

class UserAchievementsViewModelFake : IUserAchievementsViewModel {

    override fun getUserAchievements(tag: String): LiveData<Resource<UserAchievementsWithRating>> = MutableLiveData<Resource<UserAchievementsWithRating>>().apply {
        value = Resource.error(null)
    }

    override fun clearByTag(tag: String) { }
    override fun loadUserAchievements(tag: String, userId: String) {}
}
