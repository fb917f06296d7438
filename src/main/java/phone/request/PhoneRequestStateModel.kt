package phone.request

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import app.gallery.phone.PhoneStateRepository
import mainthread.completeRunnableOn
import mainthread.fromCallableOn
import mobi.garlavel.gallery.items.elements.phone.model.PhoneState
import rx.ext.addTo

class PhoneRequestStateModel(
    private var repository: PhoneStateRepository
) {
    private val phoneState = MutableLiveData<PhoneState>()
    private val disposables = CompositeDisposable()

    /**
     * Reads the stored phone state once, when the model is created. The subscription is kept in
     * disposables.
     */
    init {
        fromCallableOn({
            loadPhoneState()
        })
            .subscribe {
                postPhoneState(it)
            }
            .addTo(disposables)
    }

    private fun loadPhoneState(): PhoneState {
        return repository.getPhoneState()
    }

    private fun postPhoneState(state: PhoneState) {
        phoneState.n(state)
    }

    /**
     * The repository is written before the in-memory value is updated.
     */
    fun verifyPhone() {
        completeRunnableOn({
            markVerified()
        })
    }

    private fun markVerified() {
        repository.setPhoneState(PhoneState.VERIFIED)
        phoneState.n(PhoneState.VERIFIED)
    }
}
