/*
 * Builds the standard non-video native renderer builder by adding header, background color,
 * default icon, text styles and call-to-action drawing on top of
 * CommonNativeRendererBuilderFactory. FreeScrollNativeRendererBuilderFactory starts from this
 * result and extends it.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import mobi.garlavel.config.ProjectR

class NativeRendererBuilderFactory : CommonNativeRendererBuilderFactory() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeRendererBuilder.BuilderBasis {
        // super.create already set the view ids, so this chain adds the layout, header fields,
        // root background color, styles and default texts. isHintOverlayEnabled is passed on, but
        // no step in either class reads it.
        return super.create(context, resources, isHintOverlayEnabled)
            .setNativeAdLayout(resources.nativeAdLayout)
            .setHeaderViewId(resources.nativeAdHeaderTextViewId)
            .setHeaderText(context.getString(resources.nativeAdHeaderTextId))
            .setHeaderStyleId(resources.nativeAdHeaderStyleId)
            .setHeaderIconDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .setHeaderIconViewId(resources.nativeAdHeaderAvatarViewId)
            .setBackgroundColor(context.getColor(resources.nativeAdRootBackgroundColorId))
            .setIconDefaultDrawableId(resources.nativeAdDefaultIconImageDrawableId)
            .setTitleStyleId(resources.nativeAdTitleStyleId)
            .setTitleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
            .setTextStyleId(resources.nativeAdTextStyleId)
            .setCallToActionStyleId(resources.nativeAdCallToActionStyleId)
            .setCallToActionDrawableId(resources.nativeAdCallToActionDrawableId)
    }
}
