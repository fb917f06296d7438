/*
 * Renders stub native ads with a fixed layout from this module. createAdView inflates the view,
 * createViewHolder wraps it in a StubAdViewHolder that fills itself during construction, and
 * supports limits it to StubNativeBaseAd instances.
 */
package nativead.render

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import com.americasbestpics.R
import com.miteza.native_ad.StubNativeBaseAd

internal class StubNativeAdRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<StubNativeBaseAd, BaseNativeViewHolder>(nativeResourcesModelBuilder) {

    /**
     * attachToRoot is false, so parent only supplies layout params and the caller must add the
     * returned view itself; parent may be null.
     */
    override fun createAdView(
        context: Context,
        parent: ViewGroup?
    ): View = LayoutInflater.from(context).inflate(
        R.layout.stub_native_ad_layout,
        parent,
        false
    )

    /**
     * Each call returns a new holder tied to the given view.
     */
    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): BaseNativeViewHolder {
        return StubAdViewHolder(view, nativeResourcesModelBuilder)
    }

    /**
     * Only StubNativeBaseAd instances are accepted, the same test MitezaStubRenderer uses.
     */
    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is StubNativeBaseAd
    }

    /**
     * Public, unlike the private holder in MitezaStubRenderer, and it fills itself in init instead
     * of through a factory.
     */
    class StubAdViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ) : BaseNativeViewHolder() {

        /**
         * Runs during construction, so a holder is filled as soon as it exists.
         */
        init {
            fillFromResources(view, nativeResourcesModelBuilder)
        }
    }
}
