/*
 * Takes the VideoAdBuilder model and then calls its setters again for the fullscreen layout, the
 * text, subtitle, title and call-to-action styles, and the button drawable. These values come from
 * CollectiveAdResourceProvider instead of the passed provider.
 */
package ads.builders

import android.content.Context
import ads.mediation.VastResourcesModelBuilder
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider

open class ExtendedVideoAdBuilder : VideoAdBuilder() {
    override fun create(context: Context,
                        resources: AdResourceProvider,
                        isHintOverlayEnabled: Boolean,
                        isNeedTransparentBackground : Boolean): VastResourcesModelBuilder {
        // Both flags are passed through, so hint overlay and transparency handling stay as the
        // parent sets them.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .withLayoutId(CollectiveAdResourceProvider.fullscreenLayout)
            .withTextStyleId(CollectiveAdResourceProvider.smallTextStyle)
            .withSubtitleStyleId(CollectiveAdResourceProvider.boldBodyStyleWhite85)
            .withTitleStyleId(CollectiveAdResourceProvider.bodyStyleWhite85)
            .withCallToActionStyleId(CollectiveAdResourceProvider.titleStyleWhite)
            .withCallToActionDrawableId(CollectiveAdResourceProvider.greyButtonBackground)
    }

}
