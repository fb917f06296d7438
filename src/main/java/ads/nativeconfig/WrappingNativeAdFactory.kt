package ads.nativeconfig

import android.content.Context
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.util2.dpToPx

class WrappingNativeAdFactory : NativeAdFactory<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedHighlighAdContainer: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {
        // Starts from the extended configuration, including its flag handling, then replaces
        // background (unless transparent), text style and CTA style and drawable, because later setters run after the
        // base ones.
        val nativeModelBuilder = ExtendedNativeAdFactory().create(
            context,
            resources,
            isHintOverlayEnabled,
            isNeedHighlighAdContainer,
            isNeedTransparentBackground,
        )
            .apply { if (!isNeedTransparentBackground) withBackgroundColor(context.getColor(resources.whiteColor)) }
            .withTextStyleId(resources.headlineStyle)
            .withCallToActionStyleId(resources.titleStyleW75)
            .withCallToActionDrawableId(resources.buttonBackgroundImage)

        // Runs after the overrides above and does not check isNeedTransparentBackground.
        if (isNeedHighlighAdContainer) {
            nativeModelBuilder
                .withAdLayoutBackgroundColor(
                    context.getColor(resources.safetyBackgroundColor)
                )
                .withAdLayoutVerticalPaddingPx(0.dpToPx())
        }

        return nativeModelBuilder
    }
}
