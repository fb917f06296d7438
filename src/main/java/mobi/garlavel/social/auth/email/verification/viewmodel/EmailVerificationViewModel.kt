/*
 * Requests email verification from the repository and exposes the outcome as LiveData whose
 * Resource carries no payload value. verifyEmail subscribes the single verificationObserver, with
 * results delivered on the main thread. data reads from that same observer, and onCleared cancels
 * the subscription before the base cleanup runs.
 */
package mobi.garlavel.social.auth.email.verification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.social.auth.email.verification.repository.EmailVerificationRepository
import mobi.garlavel.util.rx.LiveDataObserver

class EmailVerificationViewModel(private val repository: EmailVerificationRepository) :
    ViewModel() {

    private val verificationObserver = LiveDataObserver<Void>(MutableLiveData())

    override fun onCleared() {
        verificationObserver.cancelSubscription()
        super.onCleared()
    }

    val data: LiveData<Resource<Void>>
        get() = verificationObserver.liveData

    fun verifyEmail() {
        repository.verifyEmail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(verificationObserver)
    }
}
