/*
 * Provides the shared NativeRendererBuilder.BuilderBasis configuration: the layout id and the
 * root, privacy, icon, title, subtitle, text, rating and call-to-action view ids, plus the
 * subtitle style and text. NativeRendererBuilderFactory and NewNativeRendererBuilderFactory call
 * super.create and chain their own layout, colors, styles and default texts onto the result.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import mobi.garlavel.config.ProjectR

abstract class CommonNativeRendererBuilderFactory : AbstractNativeRendererBuilderFactory<NativeRendererBuilder.BuilderBasis>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeRendererBuilder.BuilderBasis {

        // Each call starts a new BuilderBasis, so separate calls share no builder state. Only the
        // corner radius and subtitle text are resolved through the context. isHintOverlayEnabled
        // is not read here.
        return NativeRendererBuilder.BuilderBasis()
            .setAdLayoutId(resources.nativeAdLayoutId)
            .setNativeRootViewId(resources.nativeAdRootId)
            .setPrivacyIconViewId(resources.nativeAdPrivacyIconViewId)
            .setIconViewId(resources.nativeAdIconViewId)
            .setIconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            .setTitleViewId(resources.nativeAdTitleViewId)
            .setSubtitleViewId(resources.nativeAdSubtitleViewId)
            .setSubtitleStyleId(resources.nativeAdSubtitleStyleId)
            .setSubtitleText(context.getString(resources.nativeAdSubtitleTextId))
            .setTextViewId(resources.nativeAdTextViewId)
            .setRatingTextViewId(resources.nativeAdRatingTextViewId)
            .setRatingTextStyleId(resources.nativeAdRatingTextStyleId)
            .setCallToActionViewId(resources.nativeAdCallToActionViewId)
    }
}
