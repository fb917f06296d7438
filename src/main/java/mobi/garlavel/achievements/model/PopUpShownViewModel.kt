/*
 * Reports to the server that a level rating or a user achievement has been shown. Each call's
 * result is delivered on the main thread to the observer that getOrCreateObserver returns for the
 * caller's tag.
 */
package mobi.garlavel.achievements.model

import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.arch.view.model.ObserversViewModel
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class PopUpShownViewModel(private val ratingsRepository: RatingsRepository,
                          private val userAchievementsRepository: UserAchievementsRepository
) : ObserversViewModel<Any>() {

    /**
     * The observer receives only what the repository maps the response to, which is
     * ACTION_PERFORMED, so the tag's LiveData tells whether the call succeeded or failed and
     * carries no server data.
     */
    fun levelRatingShown(tag: String, userId: String, ratingId: String) {
        ratingsRepository.levelRatingShown(userId, ratingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getOrCreateObserver(tag))
    }

    fun userAchievementShown(tag: String, userId: String, achievementId: String) {
        userAchievementsRepository.userAchievementShown(userId, achievementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getOrCreateObserver(tag))
    }

}
