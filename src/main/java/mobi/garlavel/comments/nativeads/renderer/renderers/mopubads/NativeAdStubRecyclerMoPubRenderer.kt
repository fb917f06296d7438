/*
 * Renders placeholder ads of type StubNativeBaseAd into R.layout.stub_native_ad_layout. Its
 * Builder uses the prepared binder without adding a main image id. supports accepts every
 * StubNativeBaseAd and rejects all other ads without calling the base check. Each view holder is
 * an anonymous BaseNativeViewHolder that fills its views from the binder when it is constructed.
 */
package mobi.garlavel.comments.nativeads.renderer.renderers.mopubads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.ViewBinder
import com.mopub.nativeads.garlavel.StubNativeBaseAd
import mobi.garlavel.R

class NativeAdStubRecyclerMoPubRenderer(viewBinder: ViewBinder) :
    BaseNativeRenderer<StubNativeBaseAd, BaseNativeViewHolder>(viewBinder) {

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {
        override fun build(): MoPubAdRenderer<out BaseNativeAd> {
            return prepareBinder().build().run { NativeAdStubRecyclerMoPubRenderer(this) }
        }
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean {
        return nativeAd is StubNativeBaseAd
    }

    override fun createViewHolder(
        view: View,
        binder: ViewBinder
    ): BaseNativeViewHolder {
        return object : BaseNativeViewHolder() {
            init {
                // Filling happens in init, so the holder's views are bound before the holder is
                // returned.
                fillFromBinder(view, binder)
            }
        }
    }

    /**
     * Passing false for attachToRoot means the parent only supplies layout params. The caller
     * attaches the returned view.
     */
    override fun createAdView(context: Context, parent: ViewGroup?): View =
        LayoutInflater.from(context).inflate(R.layout.stub_native_ad_layout, parent, false)
}
