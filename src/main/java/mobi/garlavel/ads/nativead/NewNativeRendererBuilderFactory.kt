/*
 * Builds a variant of the common renderer builder with its own layout, root background color, text
 * style and call-to-action style, and with no header view.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import mobi.garlavel.config.ProjectR

class NewNativeRendererBuilderFactory : CommonNativeRendererBuilderFactory() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeRendererBuilder.BuilderBasis {
        // Only fields absent from the common base are set here. The call-to-action drawable is not
        // among them, unlike NativeRendererBuilderFactory.
        return super.create(context, resources, isHintOverlayEnabled)
            .setNativeAdLayout(resources.newNativeAdLayout)
            .setBackgroundColor(context.getColor(resources.newNativeAdRootBackgroundColorId))
            .setIconDefaultDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .setTextStyleId(resources.newNativeAdTextStyleId)
            .setTitleStyleId(resources.nativeAdHeaderStyleId)
            .setTitleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .setCallToActionStyleId(resources.newNativeAdCallToActionStyleId)

    }
}
