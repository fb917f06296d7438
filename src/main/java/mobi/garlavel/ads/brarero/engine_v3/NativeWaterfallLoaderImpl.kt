/*
 * Builds an AdQueue for a native waterfall by pairing header-bid keywords with a waterfall config,
 * then hands it to a listener. addListener zips the two streams and passes each pair to the
 * builder from the controller's factory provider. A header-bid error turns into empty keywords, so
 * the pairing can still go ahead. Only one subscription is held: load and each new addListener
 * dispose it.
 */
package mobi.garlavel.ads.brarero.engine_v3

import co.`milavia`.bricks.ads.brarero.keywords.NativeBrareRoKeywords
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import co.`milavia`.bricks.utils.safeDispose
import com.miteza.native_ad.NativeAdEventsObserver
import com.miteza.native_ad.waterfall.NativeWaterfallListener
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import ads.model.AdQueue
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class NativeWaterfallLoaderImpl(
        private val controller: NativeBrareRoControllerV3
) : NativeWaterfallLoader {

    private var innerWaterfallLoader: NativeWaterfallLoader? = null

    private var subscription: Disposable? = null

    override fun setNext(next: NativeWaterfallLoader?) {
        innerWaterfallLoader = next
    }

    override fun getNext(): NativeWaterfallLoader? = innerWaterfallLoader

    override fun addListener(listener: NativeWaterfallListener) {
        // Only the most recent listener receives a queue; the earlier zip is torn down before the
        // new one starts.
        subscription.safeDispose()
        val keywordsObservable = buildKeywordsObservable()
        val waterfallConfigObservable = controller.waterfallConfigProvider.get().getWaterfallDto()
        // Config and builder are read from their providers once per addListener call.
        val waterfallBuilder = controller.waterfallFactoryProvider.get()
        // Zip emits only once both sources have emitted, and pairs their items by position: one
        // keywords item and one config item give exactly one queue.
        subscription = Observable.zip(
                keywordsObservable, waterfallConfigObservable,
                BiFunction<NativeBrareRoKeywords, WaterfallDto, AdQueue> { keywords, dto ->
                    waterfallBuilder.create(keywords, dto)
                }
        ).subscribe {
            listener.onWaterfall(it)
        }
    }

    // Header bid keywords, falling back to empty keywords on error
    private fun buildKeywordsObservable(): Observable<NativeBrareRoKeywords> {
        return controller.headerBid
                .doOnSubscribe {
                    // Reported when zip subscribes, which is once per addListener call.
                    NativeAdEventsObserver.instance().onAdRequested(controller.placement, controller.cacheAdUnit)
                }
                .onErrorReturn { NativeBrareRoKeywords() }
    }

    /**
     * Nothing is started here; loading begins in addListener, and this only cancels a pending zip.
     */
    override fun load() {
        subscription.safeDispose()
    }
}
