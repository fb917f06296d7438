/*
 * Produces the native ad resource builder for a single horizontal feed slot with the in-house VAST
 * layout, taking the default native factory's builder and overriding layout, texts, icons, header
 * and background.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import android.graphics.Color

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

open class RichMediaViewFactory : SingleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeResourcesModelBuilder {
        // Setters are chained onto DefaultNativeFactory's builder; title default and header text
        // read one string resource, and one drawable serves as both default and header icon.
        return DefaultNativeFactory().create(context, resources, isHintOverlayEnabled)
            .layout(R.layout.native_ad_in_house_vast)
            .defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            .backgroundColor(Color.TRANSPARENT)
            .headerId(resources.nativeAdHeaderTextViewId)
            .headerText(context.getString(resources.nativeAdHeaderTextId))
            .headerStyleId(resources.nativeAdHeaderStyleId)
            .headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .headerIconViewId(resources.nativeAdHeaderAvatarViewId)
            .setIsDoubleNativeRenderer(false)
    }
}
