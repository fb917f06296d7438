/*
 * Renders stub native ads by pairing a BaseNativeRenderer with a private view holder that is
 * filled from the resource model. View creation is left to the base class, and supports restricts
 * the renderer to StubNativeBaseAd instances.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import android.view.View
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import ads.nativead.NativeAd2
import com.common.models.NativeResourcesModelBuilder
import com.mopub.nativeads.garlavel.StubNativeBaseAd

class NativeAdStubFeedMiteZaRenderer(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder
) : BaseNativeRenderer<StubNativeBaseAd, BaseNativeViewHolder>(nativeResourcesModelBuilder) {

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): BaseNativeViewHolder {
        // Goes through the nested factory because StubViewHolder's constructor is private, so that
        // factory is the only way to build one.
        return StubViewHolder.Factory.createViewHolder(view, nativeResourcesModelBuilder)
    }

    override fun supports(nativeAd: NativeAd2): Boolean {
        // Any NativeAd2 that is not a StubNativeBaseAd returns false, so this renderer never
        // receives other ad types.
        return nativeAd is StubNativeBaseAd
    }

    private class StubViewHolder private constructor() : BaseNativeViewHolder() {

        object Factory {
            fun createViewHolder(
                view: View,
                nativeResourcesModelBuilder: NativeResourcesModelBuilder
            ): BaseNativeViewHolder {
                // Fills the holder immediately after construction and returns the same instance,
                // so callers never see an unfilled holder.
                return StubViewHolder().also {
                    it.fillFromResources(view, nativeResourcesModelBuilder)
                }
            }
        }
    }
}
