/*
 * Exposes one level rating per tag as LiveData of Resource. The rating comes either from a server
 * fetch through RatingsRepository or directly from a LevelRating the caller already holds. Both
 * paths subscribe the observer that getOrCreateObserver returns for the tag, which is also the
 * observer getRating reads.
 */
package mobi.garlavel.achievements.model

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.achievements.model.entities.LevelRating
import mobi.garlavel.arch.view.model.ObserversViewModel
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.repository.livedata.Resource

@ActivityScope
class RatingsViewModel(private val repository: RatingsRepository
) : ObserversViewModel<LevelRating>() {

    fun getRating(tag: String): LiveData<Resource<LevelRating>> = getOrCreateObserver(tag).liveData

    fun loadRating(tag: String, userId: String, ratingId: String) {
        repository.getLevelRating(userId, ratingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getOrCreateObserver(tag))
    }

    /**
     * Observable.just emits immediately on the calling thread, with no io or observeOn hop, so the
     * LiveData update happens on whatever thread calls this.
     */
    fun putRating(tag: String, levelRating: LevelRating) {
        Observable.just(levelRating)
                .subscribe(getOrCreateObserver(tag))
    }
}
