/*
 * Loads a user's unseen achievements and unseen level ratings through the two repositories and
 * exposes each list as LiveData of Resource. Each list has its own LiveDataObserver, created once
 * per ViewModel. The load calls subscribe it on the main thread, and the public properties return
 * its liveData. Clearing cancels that observer's subscription, and onCleared does this for both
 * observers before calling super.
 */
package mobi.garlavel.achievements.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.achievements.model.entities.Achievement
import mobi.garlavel.achievements.model.entities.LevelRating
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.util.rx.LiveDataObserver

@ActivityScope
class UnseenViewModel(
        private val achievementsRepository: UserAchievementsRepository,
        private val ratingsRepository: RatingsRepository
) : ViewModel() {

    /**
     * This observer is held for the ViewModel's whole life, so every loadRatings call feeds the
     * same LiveData that the ratings property returns.
     */
    private val ratingsObserver = LiveDataObserver<List<LevelRating>>(MutableLiveData())

    private val achievementsObserver = LiveDataObserver<List<Achievement>>(MutableLiveData())

    val achievements: LiveData<Resource<List<Achievement>>>
        get() = achievementsObserver.liveData

    val ratings: LiveData<Resource<List<LevelRating>>>
        get() = ratingsObserver.liveData

    fun loadAchievements(userId: String) {
        achievementsRepository.userUnseenAchievements(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(achievementsObserver)
    }


    fun loadRatings(userId: String) {
        ratingsRepository.unseenRatings(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ratingsObserver)
    }

    fun clearAchievements() {
        achievementsObserver.cancelSubscription()
    }

    fun clearRatings() {
        ratingsObserver.cancelSubscription()
    }

    override fun onCleared() {
        clearAchievements()
        clearRatings()
        super.onCleared()
    }
}
