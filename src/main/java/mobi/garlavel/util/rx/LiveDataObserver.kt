/*
 * Adapts an RxJava Observer to a MutableLiveData of Resource, so each stream event becomes a
 * Resource state: subscription posts loading, each item posts success, errors post error, and
 * completion posts success only if the current value is not already a success. Loading, cancel and
 * error states carry the previous value's data forward. A new subscription disposes the previous
 * one, and both cancel methods dispose on the main thread, one posting a cancel state and the
 * other clearing the value to null.
 */
package mobi.garlavel.util.rx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assertion.Assert
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Cancellable
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status
import rx.ext.disposeSafely

class LiveDataObserver<DATA_TYPE : Any>(mutableLiveData: MutableLiveData<Resource<DATA_TYPE>>) :
    Observer<DATA_TYPE>, Cancellable {

    private var disposable: Disposable? = null

    val liveData: MutableLiveData<Resource<DATA_TYPE>> = mutableLiveData

    /**
     * setValue must run on the main thread, so every callback here needs the stream to deliver on
     * it.
     */
    override fun onNext(data: DATA_TYPE) {
        liveData.setValue(Resource.success(data))
    }

    override fun onSubscribe(d: Disposable) {
        // The earlier subscription is disposed before the new one is stored, so one observer never
        // feeds two streams into the same LiveData.
        disposable.disposeSafely()
        liveData.setValue(Resource.loading(liveData.value?.data))
        disposable = d
    }

    fun cancelSubscription() {
        Assert.assertUiThread("Should cancel observer only on main thread")
        disposable.disposeSafely()
        liveData.setValue(null)
    }

    override fun cancel() {
        Assert.assertUiThread("Should cancel observer only on main thread")
        disposable.disposeSafely()
        liveData.setValue(Resource.cancel(liveData.value?.data))
    }

    override fun onComplete() {
        // For example, after an item the value is already a success and stays untouched; an empty
        // stream instead turns loading into a success with the old data.
        if (liveData.value?.status != Status.SUCCESS) {
            liveData.setValue(Resource.success(liveData.value?.data))
        }
    }

    override fun onError(e: Throwable) {
        liveData.setValue(
            when (e) {
                is RxLiveDataException -> {
                    // An RxLiveDataException supplies its own data and cause for the error state
                    // instead of the previous data and the exception itself.
                    val errorData = e.data as DATA_TYPE
                    Resource.error(errorData, e.cause)
                }
                else -> {
                    Resource.error(liveData.value?.data, e)
                }
            }
        )
    }

    class RxLiveDataException(val data: Any? = null, message: String? = "", cause: Throwable? = null) : Exception(message, cause)

}
