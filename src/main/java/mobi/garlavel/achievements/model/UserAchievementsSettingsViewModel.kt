/*
 * Sends the show-level-everywhere choice through the settings repository and publishes the outcome
 * as LiveData of Resource of Boolean. It uses one LiveDataObserver held for the ViewModel's life,
 * whose subscription onCleared cancels.
 */
package mobi.garlavel.achievements.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.util.kotlin.delegate
import mobi.garlavel.util.rx.LiveDataObserver

@FragmentScope
class UserAchievementsSettingsViewModel(
        private val repository: UserAchievementsSettingsRepository
) : ViewModel() {


    private val stateObserver = LiveDataObserver<Boolean>(MutableLiveData())

    val state: LiveData<Resource<Boolean>> by delegate(stateObserver::liveData)


    /**
     * Ignores its second argument. putShowLevelEverywhere uses it to replace ACTION_PERFORMED with
     * the value just sent, so putShowLevelEverywhere(true) reports true on success.
     */
    private fun booleanResult(result: Boolean, any: Any): Boolean = result

    override fun onCleared() {
        stateObserver.cancelSubscription()
        super.onCleared()
    }


    fun putShowLevelEverywhere(showLevelEverywhere: Boolean) {
        repository.putShowLevelEverywhere(showLevelEverywhere)
                .observeOn(AndroidSchedulers.mainThread())
                .map { booleanResult(showLevelEverywhere, it) }
                .subscribe(stateObserver)
    }
}
