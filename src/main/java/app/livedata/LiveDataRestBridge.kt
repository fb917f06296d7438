/*
 * Turns a LiveData stream of Resource values into calls on a REST-style callback for one target.
 * Each observe call builds a BridgeObserver and registers it with the given lifecycle owner. A
 * loading value triggers onStart, a success value is wrapped in a RestResponse and reported with
 * the OK code, and any other value is reported as a NetError. Success and error both end with
 * onFinish and detach the observer, so one observation serves one request.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import co.`milavia`.bricks.utils.HttpResponseCode
import mobi.garlavel.messenger.repository.livedata.Resource
import co.`milavia`.bricks.subscribe.Subscriber
import co.`milavia`.bricks.nets.NetError
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse

class LiveDataRestBridge<V, T : Subscriber>(
        private val target: T,
        private val restCallback: GarlaVelRestCallback<V, in T>
) {

    /**
     * Keeps only the observer from the latest observe call.
     */
    private var observer: Observer<Resource<V>?>? = null

    fun observe(lifecycleOwner: LifecycleOwner, liveData: LiveData<Resource<V>>) {
        val observer = createObserver(liveData)
        this.observer = observer
        liveData.observe(lifecycleOwner, observer)
    }

    private fun createObserver(liveData: LiveData<Resource<V>>) =
            BridgeObserver(target, liveData, restCallback)


    private class BridgeObserver<V, T : Subscriber>(
            private val target: T,
            private val liveData: LiveData<Resource<V>>,
            private val restCallback: GarlaVelRestCallback<V, in T>
    ) :
            Observer<Resource<V>?> {

        override fun onChanged(resource: Resource<V>?) {
            when {
                Resource.isLoading(resource) -> restCallback.onStart(target)
                Resource.isSuccess(resource) -> {
                    val response = RestResponse<V>()
                    response.data = resource?.data
                    // The status code is fixed to OK, whatever the resource holds.
                    restCallback.onSuccessResponse(target, HttpResponseCode.OK.code, response)
                    finishRequest()
                }
                else -> {
                    restCallback.onNetError(target, NetError(resource?.error))
                    finishRequest()
                }
            }
        }

        // Reports the end of the request and stops observing the live data
        private fun finishRequest() {
            restCallback.onFinish(target)
            liveData.removeObserver(this)
        }
    }


}
