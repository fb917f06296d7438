/*
 * Turns the Resource states emitted by a LiveData into calls on a GarlaVelRestCallback for one
 * target. observe or observeForever builds a BridgeObserver and registers it. Each emitted
 * Resource goes to onChanged: a loading state triggers onStart, a success state triggers
 * onSuccessResponse with code OK and the data wrapped in a RestResponse, and anything else
 * triggers onNetError. After success or error, the observer calls onFinish and unregisters itself,
 * so each observation ends at its first terminal state.
 */
package mobi.garlavel.util.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.nets.http.SimpleRestCallback
import co.`milavia`.bricks.subscribe.Subscriber
import co.`milavia`.bricks.utils.HttpResponseCode
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * Bridges a LiveData of Resource states to an GarlaVelRestCallback, so the callback sees start,
 * success or error, then finish, for the target.
 */
class LiveDataSubscriberBridge<V, T : Subscriber>(
    private val target: T,
    private val restCallback: GarlaVelRestCallback<V, in T>
) {

    private class BridgeObserver<V, T : Subscriber>(
        private val target: T,
        private val liveData: LiveData<Resource<V>>,
        private val restCallback: GarlaVelRestCallback<V, in T>
    ) : Observer<Resource<V>> {

        /**
         * Any resource not reported as loading or success takes the error branch. That branch
         * casts the callback to SimpleRestCallback, so the callback must be of that type for
         * errors to be delivered.
         */
        override fun onChanged(resource: Resource<V>) {
            when {
                Resource.isLoading(resource) -> restCallback.onStart(target)
                Resource.isSuccess(resource) -> {
                    restCallback.onSuccessResponse(
                        target,
                        HttpResponseCode.OK.code,
                        RestResponse<V>().also { it.data = resource?.data }
                    )
                    finish()
                }
                else -> {
                    (restCallback as SimpleRestCallback<*, *, in T>).onNetError(
                        target,
                        NetError(resource?.error)
                    )
                    finish()
                }
            }
        }

        /**
         * onFinish runs before removal. Removing the observer stops later emissions, such as a
         * value re-sent to a new subscriber, from reaching the callback a second time.
         */
        private fun finish() {
            restCallback.onFinish(target)
            liveData.removeObserver(this)
        }
    }

    /**
     * Set to the observer created by the latest observe or observeForever call.
     */
    private var bridgeObserver: Observer<Resource<V>>? = null

    private fun createBridgeObserver(liveData: LiveData<Resource<V>>): BridgeObserver<V, T> {
        return BridgeObserver(
            target = target,
            liveData = liveData,
            restCallback = restCallback
        )
    }

    fun observe(lifecycleOwner: LifecycleOwner, liveData: LiveData<Resource<V>>) {
        bridgeObserver = createBridgeObserver(liveData).also {
            liveData.observe(lifecycleOwner, it)
        }
    }

    /**
     * No lifecycle owner is involved, so the observer stays registered until finish removes it. A
     * LiveData that never reaches success or error keeps it attached.
     */
    fun observeForever(liveData: LiveData<Resource<V>>) {
        bridgeObserver = createBridgeObserver(liveData).also {
            liveData.observeForever(it)
        }
    }
}
