/*
 * Holds the phone verification state as LiveData for the lifetime of an activity scope. On
 * construction it loads the latest stored state from the repository on a worker thread and posts
 * it. onVerified saves VERIFIED on a worker thread and posts it. Only the initial load is tracked
 * for detach.
 */
package mobi.garlavel.gallery.items.elements.phone

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.items.elements.phone.model.PhoneState
import mobi.garlavel.gallery.items.elements.phone.model.PhoneStateRepository
import javax.inject.Inject

@ActivityScope
class PhoneRequestStateModel @Inject constructor(
    private var repository: PhoneStateRepository
) {

    /**
     * Written only through postValue from worker threads, so observers get each value on the main
     * thread.
     */
    private val stateLiveData = MutableLiveData<PhoneState>()
    private val disposables = CompositeDisposable()

    /**
     * Loading starts at construction, so state has no value until the fetch completes.
     */
    init {
        ThreadsUtils.awaitForResultOnWorkerThread({
            repository.fetch()
        }).subscribe { stateLiveData.postValue(it) }.addToDisposable(disposables)
    }

    val state: LiveData<PhoneState>
        get() = stateLiveData

    fun onVerified() {
        ThreadsUtils.runOnWorkerThread({ saveVerifiedState() })
    }

    fun detach() {
        disposables.clear()
    }

    /**
     * Saving comes before posting, so an observer that sees VERIFIED can rely on it already being
     * stored.
     */
    @WorkerThread
    private fun saveVerifiedState() {
        val verifiedState = PhoneState.VERIFIED
        repository.save(verifiedState)
        stateLiveData.postValue(verifiedState)
    }
}
