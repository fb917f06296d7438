/*
 * Runs an email change through the repository and publishes its outcome as LiveData for the
 * screen. Each changeEmail call subscribes the shared emailObserver, with results delivered on the
 * main thread. data exposes that observer's LiveData, and onCleared cancels its subscription when
 * the ViewModel is discarded.
 */
package mobi.garlavel.social.auth.email.verification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.social.auth.email.verification.repository.ChangeEmailRepository
import mobi.garlavel.util.rx.LiveDataObserver

class ChangeEmailViewModel(private val repository: ChangeEmailRepository) : ViewModel() {

    private val emailObserver = LiveDataObserver<String>(MutableLiveData())

    fun changeEmail(email: String) {
        repository.changeEmail(email)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(emailObserver)
    }

    val data: LiveData<Resource<String>>
        get() = emailObserver.liveData

    override fun onCleared() {
        emailObserver.cancelSubscription()
        super.onCleared()
    }
}
