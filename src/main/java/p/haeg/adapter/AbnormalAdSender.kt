package p.haeg.adapter

import com.mibefen.sdk.network.endpoints.AbnormalAdEndpoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Sends stored abnormal-ad batches one at a time until the store is empty, it reports no more, or
 * a send asks to stop.
 */
object AbnormalAdSender {
    /**
     * The storage singleton is only resolved on first use, not when this object is initialized.
     */
    private val dataStore: Lazy<AbNormalAdStorage> = lazy(DataStoreInitializer)

    /**
     * Retrieves the data store associated with the AbnormalAdSender.
     *
     * @return The data store holding the abnormal ads to send.
     */
    fun getDataStore(): AbNormalAdStorage {
        return dataStore.value
    }

    /**
     * Sends abnormal ad data to the server using the provided coroutine dispatcher.
     *
     * @param dispatcher The coroutine dispatcher to be used for the background task.
     */
    fun sendData(dispatcher: CoroutineDispatcher) {
        ScopeProvider.getSharedScope().launch(dispatcher) {
            var canContinue = true
            while (isActive) {
                if (!canContinue) {
                    break
                }

                // first says whether another batch may follow; second holds the ads in this batch.
                // An empty batch ends the loop.
                val storedData2 = getDataStore().loadStoredAds()
                if (storedData2.second.isEmpty()) {
                    break
                }

                canContinue = storedData2.first
                EndPointRequests.request(
                    AbnormalAdEndpoint(
                        storedData2.second
                    )
                ) { status, _, _ ->
                    when (status) {
                        ResultStatus.SUCCESS -> {
                            // Ads are deleted only after a successful send, so failed batches
                            // remain stored for a later pass.
                            getDataStore().deleteAds(storedData2.second)
                        }

                        ResultStatus.FAILURE -> {
                            // stop this pass after a failed send; the batch stays stored
                            canContinue = false
                        }

                        ResultStatus.FAILURE_AND_STOP -> {
                            // Cancels the launched loop, so the isActive check ends it.
                            cancel()
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the given timestamp to the data store.
     *
     * @param timestamp The timestamp to record.
     */
    fun sendTimestamp(timestamp: Long) {
        getDataStore().markKilled(timestamp)
    }

    private object DataStoreInitializer : () -> AbNormalAdStorage {
        override fun invoke(): AbNormalAdStorage {
            return AbNormalAdStorage.getInstance()
        }
    }
}
