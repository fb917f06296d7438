/*
 * Renders stub native ads in one fixed layout, whatever layout the resource builder holds.
 * createAdView inflates that layout, createViewHolder fills an anonymous holder from the
 * resources, and supports accepts only StubNativeBaseAd.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import ads.nativead.NativeAd2
import com.common.models.NativeResourcesModelBuilder
import com.mopub.nativeads.garlavel.StubNativeBaseAd
import mobi.garlavel.R

class NativeAdStubRecyclerMiteZaRenderer(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder
) : BaseNativeRenderer<StubNativeBaseAd, BaseNativeViewHolder>(nativeResourcesModelBuilder) {

    override fun createAdView(context: Context, parent: ViewGroup?): View {
        // Passing parent with attachToRoot false lets the parent supply layout params without
        // attaching the view; when parent is null, the root's layout params are dropped.
        return LayoutInflater.from(context).inflate(R.layout.stub_native_ad_layout, parent, false)
    }

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): BaseNativeViewHolder {
        // The anonymous subclass runs fillFromResources in its init block, so the holder is
        // already filled when it is returned.
        return object : BaseNativeViewHolder() {
            init {
                fillFromResources(view, nativeResourcesModelBuilder)
            }
        }
    }

    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is StubNativeBaseAd
    }
}
