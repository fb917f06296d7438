/*
 * Renders stub native ads through the shared native renderer base. supports accepts only
 * StubNativeBaseAd instances, and createViewHolder builds a holder that is filled from the view
 * and resource model right after construction.
 */
package nativead.render

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import android.view.View
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import com.miteza.native_ad.StubNativeBaseAd

/**
 * Built by StubNativeAdFactory after it has chosen a layout for the builder.
 */
internal class MitezaStubRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<StubNativeBaseAd, BaseNativeViewHolder>(nativeResourcesModelBuilder) {

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): BaseNativeViewHolder {
        // Goes through the factory because the holder's constructor is private.
        return ResourceViewHolder.ResourceViewHolderFactory.create(view, nativeResourcesModelBuilder)
    }

    /**
     * Type check only; any other NativeAd2 subtype is rejected.
     */
    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is StubNativeBaseAd
    }

    /**
     * The private constructor leaves the nested factory as the way to get an instance, so every
     * holder is filled before it is returned.
     */
    private class ResourceViewHolder private constructor() : BaseNativeViewHolder() {

        object ResourceViewHolderFactory {

            fun create(
                view: View,
                nativeResourcesModelBuilder: NativeResourcesModelBuilder
            ): BaseNativeViewHolder {
                // apply runs fillFromResources on the new holder and then returns that same
                // holder.
                return ResourceViewHolder().apply {
                    fillFromResources(view, nativeResourcesModelBuilder)
                }
            }
        }
    }
}
