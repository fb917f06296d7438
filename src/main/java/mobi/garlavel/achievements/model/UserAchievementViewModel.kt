/*
 * Exposes a single user achievement per tag as LiveData of Resource. It is either loaded from the
 * server through UserAchievementsRepository or built locally from an Achievement. Both paths
 * subscribe the observer that getOrCreateObserver returns for the tag, and getUserAchievement
 * reads that same observer.
 */
package mobi.garlavel.achievements.model

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.achievements.model.entities.Achievement
import mobi.garlavel.achievements.model.entities.UserAchievement
import mobi.garlavel.arch.view.model.ObserversViewModel
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.repository.livedata.Resource

@ActivityScope
class UserAchievementViewModel(
        private val repository: UserAchievementsRepository
) : ObserversViewModel<UserAchievement>() {

    fun getUserAchievement(tag: String): LiveData<Resource<UserAchievement>> = getOrCreateObserver(tag).liveData


    fun loadUserAchievement(tag: String, userId: String, achievementId: String) {
        repository.getUserAchievement(userId, achievementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getOrCreateObserver(tag))
    }

    /**
     * Wraps the plain Achievement in a UserAchievement and emits it immediately on the calling
     * thread, without a network request or a thread switch.
     */
    fun putAchievement(tag: String,  achievement: Achievement) {
        Observable.just(UserAchievement(achievement))
                .subscribe(getOrCreateObserver(tag))
    }
}
