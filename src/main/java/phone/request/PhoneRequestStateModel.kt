/*
 * Keeps the phone verification state in LiveData. On construction it reads the stored state on the
 * IO scheduler and posts it. verifyPhone stores VERIFIED in the repository and then posts the same
 * value. postValue is used because the initial load runs on an IO thread.
 */
package phone.request

import androidx.lifecycle.MutableLiveData
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.gallery.phone.PhoneStateRepository
import app.mainthread.MainThread.subscribeRunnableOn
import mobi.garlavel.gallery.items.elements.phone.model.PhoneState
import rx.ext.addTo

class PhoneRequestStateModel(
    private var repository: PhoneStateRepository
) {
    private val phoneState = MutableLiveData<PhoneState>()
    private val disposables = CompositeDisposable()

    init {
        // fromCallable completes empty when the repository returns null, so in that case nothing
        // is posted and the LiveData stays without a value.
        Maybe.fromCallable<PhoneState> {
            loadPhoneState()
        }
            .subscribeOn(Schedulers.io())
            .subscribe {
                postPhoneState(it)
            }
            .addTo(disposables)
    }

    private fun loadPhoneState(): PhoneState? {
        return repository.getPhoneState()
    }

    private fun postPhoneState(state: PhoneState) {
        phoneState.postValue(state)
    }

    fun verifyPhone() {
        subscribeRunnableOn({
            markVerified()
        })
    }

    private fun markVerified() {
        // The repository is written first, so the posted VERIFIED value matches what a later load
        // would return.
        repository.setPhoneState(PhoneState.VERIFIED)
        phoneState.postValue(PhoneState.VERIFIED)
    }
}
