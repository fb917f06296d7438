/*
 * Acts as a link in a native waterfall chain that does no loading itself: it forwards load calls
 * and listener registration to whichever loader was set as next.
 */
package ads.brarero

import com.miteza.native_ad.waterfall.NativeWaterfallListener
import com.miteza.native_ad.waterfall.NativeWaterfallLoader

import ads.waterfall.WaterfallQueue

class WaterfallLoaderProxy : NativeWaterfallLoader {

    private var nextLoader: NativeWaterfallLoader? = null

    override fun setNext(loader: NativeWaterfallLoader?) {
        nextLoader = loader
    }

    override fun getNext(): NativeWaterfallLoader? {
        return nextLoader
    }

    /**
     * With no next loader set, load does nothing.
     */
    override fun load() {
        nextLoader?.load()
    }

    override fun addListener(listener: NativeWaterfallListener) {
        // Without a next loader the listener is answered at once
        nextLoader.let {
            // nextLoader is read once into it, so the null check and the call both use the same
            // loader.
            it?.addListener(listener) ?: listener.onWaterfall(WaterfallQueue())
        }
    }
}
