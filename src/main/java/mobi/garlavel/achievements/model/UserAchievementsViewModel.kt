/*
 * Serves a user's achievements with rating as LiveData, keyed by tag. loadUserAchievements
 * subscribes the tag's observer to the repository stream, and getUserAchievements returns that
 * observer's liveData. clearByTag passes the tag to clearModel, so callers should use the same tag
 * for all three calls.
 */
package mobi.garlavel.achievements.model

import androidx.lifecycle.LiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import mobi.garlavel.achievements.model.entities.UserAchievementsWithRating
import mobi.garlavel.arch.view.model.ObserversViewModel
import mobi.garlavel.messenger.repository.livedata.Resource

class UserAchievementsViewModel(
        private val repository: UserAchievementsRepository) : ObserversViewModel<UserAchievementsWithRating>(), IUserAchievementsViewModel {

    override fun clearByTag(tag: String) = super.clearModel(tag)

    override fun getUserAchievements(tag: String): LiveData<Resource<UserAchievementsWithRating>> = getOrCreateObserver(tag).liveData

    override fun loadUserAchievements(tag: String, userId: String) = with(repository) {
        getOrCreateObserver(tag).apply {
            getUserAchievementsWithRating(userId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this)
        }
        // Without this, the expression body would return the observer produced by apply instead of
        // Unit.
        Unit
    }
}
