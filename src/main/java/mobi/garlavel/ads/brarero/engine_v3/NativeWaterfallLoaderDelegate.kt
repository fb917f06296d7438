/*
 * Forwards native waterfall loading and cancellation to an inner loader that can be set or swapped
 * at any time. With no inner loader set, cancelling does nothing and loading answers the listener
 * at once with a new WaterfallImpl.
 */
package mobi.garlavel.ads.brarero.engine_v3

import com.miteza.native_ad.waterfall.NativeWaterfallListener
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.miteza.waterfall.impl.WaterfallImpl
import javax.inject.Inject

class NativeWaterfallLoaderDelegate @Inject constructor() : NativeWaterfallLoader {
    override var innerWaterfallLoader: NativeWaterfallLoader? = null

    override fun cancelLoading() {
        innerWaterfallLoader?.cancelLoading()
    }

    override fun loadWaterfall(listener: NativeWaterfallListener) {
        // Because loadWaterfall returns Unit, the elvis branch runs only when the inner loader is
        // null, so the listener still gets a callback.
        innerWaterfallLoader?.loadWaterfall(listener) ?: let {
            listener.onKeywordsLoaded(WaterfallImpl())
        }
    }
}
