/*
 * Holds what one ad session needs: reporting bridges, mediator data, the event bus, an optional
 * container and metadata extractor, and a coroutine scope from ScopeProvider. The loaded ad is
 * held only weakly and can be replaced through setAdView. destroy clears the data and references
 * and cancels the scope, which stops work launched in getCoroutineScope.
 */
package p.haeg.adapter

import android.view.ViewGroup
import com.mibefen.sdk.engine.listeners.AHListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.cancel

class AdSession2(
    private val eventsBridge: AdEventReporter,
    private val mediatorExtraData: AdData2,
    private var loadedAd: Any?,
    private val eventBus: EventBus,
    private val publisherEventsBridge: AHListener? = null,
    private val mediationEvent: MediationEventListener? = null,
    private val container: ViewGroup? = null,
    private var metaDataExtractor: AdPayload<*>? = null,
) {
    private val coroutineScope = ScopeProvider.getScope()

    // Only a weak reference to the loaded ad is kept
    private var adViewRef: WeakReference<Any?> = WeakReference(loadedAd)
        .also {
            // Nulling the constructor property right after wrapping leaves the weak reference as
            // this class's only hold on the ad.
            loadedAd = null
        }

    fun getCoroutineScope() = coroutineScope

    fun setAdView(adView: Any) {
        adViewRef = WeakReference(adView)
    }

    fun setMetaDataExtractor(metaDataExtractor: AdPayload<*>?) {
        this.metaDataExtractor = metaDataExtractor
    }

    fun getAdView(): Any? = adViewRef.get()
    fun getContainer(): ViewGroup? = container
    fun getEventBus() = eventBus

    fun getEventsBridge() = eventsBridge

    fun getMediationEvent() = mediationEvent
    fun getMediatorExtraData() = mediatorExtraData
    fun getMetaDataExtractor(): AdPayload<*>? = metaDataExtractor
    fun getPublisherEventsBridge() = publisherEventsBridge

    /**
     * A cancelled scope cannot run new coroutines, so the session is not meant for reuse after
     * this.
     */
    fun destroy() {
        mediatorExtraData.clear()
        adViewRef.clear()
        mediationEvent?.release()
        metaDataExtractor = null
        coroutineScope.cancel()
    }
}
