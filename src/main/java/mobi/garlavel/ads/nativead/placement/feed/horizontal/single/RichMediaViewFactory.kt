package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import android.graphics.Color

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

class RichMediaViewFactory : SingleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeResourcesModelBuilder {
        // Starts from the default builder, so anything not set below keeps DefaultNativeFactory's
        // value. The default icon and header icon share one drawable, and the title and header
        // share one string.
        return DefaultNativeFactory().create(context, resources, isHintOverlayEnabled)
            .layout(R.layout.native_ad_in_house_vast)
            .defaultIconImageDrawableId(resources.getNativeAdHeaderIconImageDrawableId())
            .titleDefaultText(context.getString(resources.getNativeAdHeaderTextId()))
            .subtitleText(context.getString(resources.getNativeAdSubtitleTextId()))
            .backgroundColor(Color.TRANSPARENT)
            .headerId(resources.getNativeAdHeaderTextViewId())
            .headerText(context.getString(resources.getNativeAdHeaderTextId()))
            .headerStyleId(resources.getNativeAdHeaderStyleId())
            .headerIconImageDrawableId(resources.getNativeAdHeaderIconImageDrawableId())
            .headerIconViewId(resources.getNativeAdHeaderAvatarViewId())
            .setIsDoubleNativeRenderer(false)
    }
}
