package co.`milavia`.bricks.ads.renderers.providers

import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import co.`milavia`.bricks.ads.renderers.RecyclerMRECRenderer

import com.mopub.nativeads.MoPubAdRenderer

/**
 * Stateless singleton; every call returns a new renderer built from the given basis, always with
 * the same layout and content container.
 */
object RecyclerMRECRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        basis: NativeRendererBuilder.BuilderBasis,
        isNewDesignEnabled: Boolean,
        isVerticalScrollEnabled: Boolean
    ): MoPubAdRenderer<*> {

        val builder = RecyclerMRECRenderer.RecyclerMRECRendererBuilder(basis)

        // Specify the layout resource that the renderer should inflate.
        builder.setNativeAdLayout(R.layout.comments_native_ad_mrec)

        // Register the view ResourceId of the ad content container.
        builder.contentViewId = R.id.admMrecAd

        return builder.build()
    }
}
