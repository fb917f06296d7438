/*
 * Extends the parent's builder for overlay ads: the parent builds a VastResourcesModelBuilder from
 * the given context, resources and flags, and this class then swaps in a fullscreen layout, fixed
 * text, title, subtitle and call-to-action styles, and a grey button background.
 */
package ads.render

import android.content.Context
import ads.mediation.VastResourcesModelBuilder
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider

/**
 * Factory that builds the parent's [VastResourcesModelBuilder] and then overrides its layout and styles
 * with the values of [CollectiveAdResourceProvider].
 */
open class OverlayViewFactory : NativeSettingsFactory() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): VastResourcesModelBuilder {
        // The parent is called first, so each with-call here runs after whatever the parent set up
        // on the same builder.
        return super
            .create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .withLayoutId(CollectiveAdResourceProvider.fullscreenLayout)
            .withTextStyleId(CollectiveAdResourceProvider.smallTextStyle)
            .withSubtitleStyleId(CollectiveAdResourceProvider.boldBodyStyleWhite85)
            .withTitleStyleId(CollectiveAdResourceProvider.bodyStyleWhite85)
            .withCallToActionStyleId(CollectiveAdResourceProvider.titleStyleWhite)
            .withCallToActionDrawableId(CollectiveAdResourceProvider.greyButtonBackground)
    }
}
