/*
 * Exposes the repository's subscription feed as LiveData of Resource values through a single
 * LiveDataObserver that lives as long as the ViewModel. load subscribes that observer to the
 * repository stream with delivery on the main thread, and onCleared cancels it when the ViewModel
 * is destroyed.
 */
package mobi.garlavel.profile.wizard.subscribe.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.wizard.subscribe.repository.WizardSubscribeRepository
import mobi.garlavel.rest.content.SubscriptionsUserFeed
import mobi.garlavel.util.rx.LiveDataObserver

class SubscribeViewModel(private val repository: WizardSubscribeRepository) : ViewModel() {

    private val userFeedObserver = LiveDataObserver<SubscriptionsUserFeed>(MutableLiveData())

    override fun onCleared() {
        userFeedObserver.cancel()
        super.onCleared()
    }

    val userFeed: LiveData<Resource<SubscriptionsUserFeed>> get() = userFeedObserver.liveData

    /**
     * Each call subscribes the same observer again, so the results of every load land in the one
     * LiveData exposed by userFeed.
     */
    fun load(limit: Int) {
        repository.load(limit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userFeedObserver)
    }

}
