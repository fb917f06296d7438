/*
 * Supplies the comment-list renderer for Google native ads. It always uses the
 * native_ad_comment_google_item_view layout, ignores both the new-design and vertical-scroll
 * flags, and builds through GoogleNativeAdRecyclerRenderer.Builder.
 */
package co.`milavia`.bricks.ads.mopub.nativead.comments.renderers

import co.`milavia`.bricks.ads.google.R
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.mopub.nativeads.MoPubAdRenderer

object GoogleNativeAdRecyclerRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(basis: NativeRendererBuilder.BuilderBasis, isNewDesignEnabled: Boolean, isVerticalScrollEnabled: Boolean): MoPubAdRenderer<*> {
        val builder = GoogleNativeAdRecyclerRenderer.Builder(basis)
        builder.setNativeAdLayout(R.layout.native_ad_comment_google_item_view)
        return builder.build()
    }
}
