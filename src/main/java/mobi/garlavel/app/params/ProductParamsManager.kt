/*
 * Holds a product's parameters for a session and moves server updates through storage. At startup,
 * restoreParams loads the set saved under mainTag. Alternatively, swapParams promotes the newest
 * server set, else the update saved under mainTag + "_UPDATE", else the mainTag set. update then
 * publishes the chosen set and registers the instant listener. Responses arriving later through
 * init's subscription are saved under the update key for the next launch, and only their instant
 * models are merged into the live params. params must be set before a response with data arrives,
 * because the subscriber reads it.
 */
package mobi.garlavel.app.params

import android.os.OperationCanceledException
import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.rx.DEBUG_ERROR_CONSUMER
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.CopyOnWriteArraySet
import mobi.garlavel.app.ProductParamsUpdateListener
import mobi.garlavel.innervariants.InnerVariantModel

/**
 * Contains logic of parameters update from server for product.
 * Supports two stages of using really received model :
 * 1 - update all parameters for session
 * 2 - only update instant params if it has been updated by server during current and update all model on next launch.
 */
abstract class ProductParamsManager<T : ProductParams<out InnerVariantModel>>(
    val repository: ProductParamsRepository,
    private val instantParamsManager: ProductInstantParamsManager<T>,
    val storage: IParamsStorage<T>,
    private val productParamsAnalyticsFacade: ProductParamsAnalyticsFacade
) {
    /**
     * Records where the current params came from. swapParams reports it to analytics and
     * soft-fails on any value other than SERVER or NEW_FROM_LAST_SESSION.
     */
    enum class ParamsSource {
        INIT,
        DEFAULT,
        PARTIALLY_DEFAULT,
        DEFAULT_WITH_ERROR,
        RESTORED,
        NEW_FROM_LAST_SESSION,
        SERVER
    }

    private val updateTag: String
        get() = mainTag + "_UPDATE"

    /**
     * Each read fetches from storage again and overwrites paramsSource as a side effect.
     */
    private val restoredParams: T
        get() = getParamsFromPrefs(mainTag)

    /**
     * Set true by update; reset does not clear it.
     */
    var isParamsUpdated = false
    var paramsSource = ParamsSource.INIT
        private set
    /**
     * The copy-on-write set ignores duplicate listeners and lets the notification loops run while
     * listeners are added or removed.
     */
    val listeners = CopyOnWriteArraySet<ProductParamsUpdateListener<T>>()

    val isAlreadyRunning: Boolean
        get() = repository.isAlreadyRunning()

    open val isReceivedAtLeastOnce: Boolean
        get() = repository.isReceivedAtLeastOnce()

    val hasStoredParams: Boolean
        get() = storage.hasModel(mainTag)

    abstract val analyticsTag: String
    abstract val mainTag: String
    abstract val paramsFromRepository: Observable<RxResult<T>>
    abstract val lastFromRepository: T?
    abstract val defaultParams: T

    /**
     * Saving under mainTag makes the merged instant values part of what the next restore loads.
     */
    private val instantParamsApplyListener = object : ProductInstantParamsManager.InstantParamsApplyListener<T> {
        override fun onInstantParamsApplied(updatedParams: T) {
            params = updatedParams
            storage.saveModel(mainTag, updatedParams)
            notifyInstantParamsUpdated(params)
        }
    }

    open lateinit var params: T

    private fun getParamsFromPrefs(key: String): T {
        return try {
            val paramsFromPrefs = storage.fetchModel(key)
            if (paramsFromPrefs != null) {
                // A stored set that fails validate is still returned, only marked
                // PARTIALLY_DEFAULT. When nothing is stored, defaultParams is returned and marked
                // DEFAULT.
                paramsSource = if (!validate(paramsFromPrefs)) {
                    ParamsSource.PARTIALLY_DEFAULT
                } else {
                    ParamsSource.RESTORED
                }
            } else {
                paramsSource = ParamsSource.DEFAULT
            }
            paramsFromPrefs ?: defaultParams
        } catch (t: Throwable) {
            // The entry that threw is removed, so a later read of this key finds nothing stored.
            paramsSource = ParamsSource.DEFAULT_WITH_ERROR
            Assert.fail(t)
            storage.removeModel(key)
            defaultParams
        }
    }

    private fun notifyInstantParamsUpdated(params: T) {
        for (listener in listeners) {
            listener.onInstantUpdated(params)
        }
    }

    private fun notifyParamsError() {
        for (listener in listeners) {
            listener.onError()
        }
    }

    private fun notifyParamsReceived() {
        for (listener in listeners) {
            listener.onReceived()
        }
    }

    private fun notifyParamsUpdated(params: T) {
        for (listener in listeners) {
            listener.onUpdated(params)
        }
    }

    /**
     * Received sets go only to the update key; mainTag changes only at a swap or an instant apply.
     */
    private fun saveParams(params: T) {
        storage.saveModel(updateTag, params)
    }

    fun addListener(listener: ProductParamsUpdateListener<T>) {
        listeners.add(listener)
    }

    fun init() {
        // IN_PROGRESS results are skipped, and cancellations raise no error callback.
        paramsFromRepository.filter { it.status != RxStatus.IN_PROGRESS }.exSubscribe(Consumer { paramsResult ->
            if (paramsResult.hasData()) {
                notifyParamsReceived()
                // Instant models are merged into the live params first, and then the whole new set
                // waits under the update key for the next swap.
                instantParamsManager.onServerResponse(params, paramsResult.data!!)
                saveParams(paramsResult.data!!)
            } else if (paramsResult.hasError() &&
                paramsResult.error !is OperationCanceledException
            ) {
                notifyParamsError()
            }
        }, DEBUG_ERROR_CONSUMER)
    }

    fun removeListener(listener: ProductParamsUpdateListener<T>) {
        listeners.remove(listener)
    }

    @VisibleForTesting
    fun replaceModel(params: T) {
        storage.replaceModel(mainTag, params)
    }

    /**
     * Clears both stored keys and falls back to defaults without notifying listeners or changing
     * paramsSource.
     */
    fun reset() {
        repository.reset()
        storage.removeModel(mainTag)
        storage.removeModel(updateTag)
        params = defaultParams
    }

    fun restoreParams() {
        update(restoredParams)
        // The paramsSource value here is the one the restoredParams read has just set.
        productParamsAnalyticsFacade.trackSwapSource(analyticsTag, paramsSource.toString())
    }

    /**
     * update params with latest params from server, from storage or with restored ones
     */
    open fun swapParams() {
        // Priority order: a repository value wins as SERVER, otherwise a stored update wins as
        // NEW_FROM_LAST_SESSION, otherwise the mainTag set is used.
        try {
            val lastParams: T? = lastFromRepository
            val swapParams: T
            if (lastParams != null) {
                paramsSource = ParamsSource.SERVER
                swapParams = lastParams
            } else {
                paramsSource = ParamsSource.NEW_FROM_LAST_SESSION
                val lastStoredParams = storage.fetchModel(updateTag)
                // When no update is stored, reading restoredParams overwrites
                // NEW_FROM_LAST_SESSION with RESTORED, PARTIALLY_DEFAULT, DEFAULT or
                // DEFAULT_WITH_ERROR.
                swapParams = lastStoredParams ?: restoredParams
                if (lastStoredParams != null) {
                    // The validate result is ignored here, and the stored update is used either
                    // way.
                    validate(swapParams)
                }
            }
            // Saving the chosen set under mainTag makes it what the next restore loads.
            storage.saveModel(mainTag, swapParams)
            update(swapParams)

        } catch (t: Throwable) {
            Assert.fail(t)
            // On any failure the mainTag set is loaded, which also resets paramsSource.
            update(restoredParams)
        } finally {
            productParamsAnalyticsFacade.trackSwapSource(analyticsTag, paramsSource.toString())
            // The pending update is consumed even when the swap failed.
            storage.removeModel(updateTag)
            // The soft failure fires whenever the swap fell back to the mainTag set or to
            // defaults.
            if (paramsSource != ParamsSource.SERVER &&
                paramsSource != ParamsSource.NEW_FROM_LAST_SESSION
            ) {
                SoftAssert.fail("$analyticsTag from $paramsSource")
            }
        }
    }

    abstract fun validate(params: T): Boolean

    open fun update(params: T) {
        this.params = params
        isParamsUpdated = true
        notifyParamsUpdated(params)
        // Only the first update registers the instant listener, so server responses that arrive
        // before any update hit the assertion in ProductInstantParamsManager.
        if (!instantParamsManager.isInited()) {
            instantParamsManager.init(instantParamsApplyListener)
        }
    }
}
