/*
 * Turns the controller's header-bid stream into a keywords callback for a KeywordsLoader consumer.
 * loadKeywords subscribes to controller.headerBid and reports an ad request to
 * NativeAdEventsObserver at subscribe time. It then passes the keywords and local extras to the
 * listener. One subscription is held at a time: each new load disposes the previous one, and
 * cancelLoading disposes it outright.
 */
package mobi.garlavel.ads.brarero.engine_v3

import co.`milavia`.bricks.ads.brarero.keywords.NativeBrareRoKeywords
import co.`milavia`.bricks.utils.safeDispose
import com.mopub.nativeads.KeywordsLoadListener
import com.common.interfaces.KeywordsLoader
import com.miteza.native_ad.NativeAdEventsObserver
import io.reactivex.disposables.Disposable

class KeywordsLoaderImpl(
        private val controller: NativeBrareRoControllerV3
) : KeywordsLoader {

    override var keywordsDownSource: KeywordsLoader? = null

    private var subscription: Disposable? = null

    override fun loadKeywords(listener: KeywordsLoadListener) {
        // Disposing the earlier load first keeps a stale header-bid result from reaching an older
        // listener.
        subscription.safeDispose()
        subscription = controller.headerBid
                .doOnSubscribe {
                    NativeAdEventsObserver.instance().onAdRequested(controller.placement, controller.cacheAdUnit)
                }
                .subscribe(
                        { notifyKeywordsLoaded(it, listener) },
                        // On failure the listener still gets empty keywords
                        { notifyKeywordsLoaded(NativeBrareRoKeywords(), listener) }
                )
    }

    private fun notifyKeywordsLoaded(keywords: NativeBrareRoKeywords,
                                     listener: KeywordsLoadListener?) {
        listener?.onKeywordsLoaded(keywords.keywords, keywords.localExtras)
    }

    /**
     * After disposal neither the success nor the failure callback runs, so the listener gets
     * nothing.
     */
    override fun cancelLoading() {
        subscription.safeDispose()
    }
}
