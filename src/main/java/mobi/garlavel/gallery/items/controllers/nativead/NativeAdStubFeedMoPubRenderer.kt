/*
 * Renders stub native ads through MoPub. It accepts only StubNativeBaseAd instances and fills a
 * plain view holder from the view binder, adding no bindings of its own. The nested Builder builds
 * the binder from its basis and wraps it in this renderer. The private holder can only be made
 * through its Factory, which fills it from the binder before returning it.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import android.view.View
import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.ViewBinder
import com.mopub.nativeads.garlavel.StubNativeBaseAd

class NativeAdStubFeedMoPubRenderer(viewBinder: ViewBinder) :
    BaseNativeRenderer<StubNativeBaseAd, BaseNativeViewHolder>(viewBinder) {

    override fun createViewHolder(view: View, binder: ViewBinder): BaseNativeViewHolder =
        StubViewHolder.Factory.createViewHolder(view, binder)

    override fun supports(nativeAd: BaseNativeAd): Boolean {
        return nativeAd is StubNativeBaseAd
    }

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {

        override fun build(): MoPubAdRenderer<out BaseNativeAd> {
            val viewBinder = prepareBinder().build()
            return NativeAdStubFeedMoPubRenderer(viewBinder)
        }
    }

    /**
     * The private constructor makes Factory the only way to get a holder, so none is handed out
     * unfilled.
     */
    private class StubViewHolder private constructor() : BaseNativeViewHolder() {

        object Factory {
            fun createViewHolder(view: View, binder: ViewBinder): BaseNativeViewHolder {
                val viewHolder = StubViewHolder()
                viewHolder.fillFromBinder(view, binder)
                return viewHolder
            }
        }
    }
}
