/*
 * Extends DefaultAdBuilder by resetting the text, subtitle, title and call-to-action styles from
 * CollectiveAdResourceProvider and forcing a transparent background.
 */
package ads.builders

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider

class StyledDefaultAdBuilder : DefaultAdBuilder() {
    override fun create(context: Context,
                        resources: AdResourceProvider,
                        isHintOverlayEnabled: Boolean,
                        isNeedTransparentBackground : Boolean): NativeResourcesModelBuilder {
        // The background color is always transparent here, but the ad layout background turns
        // transparent only when the parent sees isNeedTransparentBackground as true.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .withTextStyleId(CollectiveAdResourceProvider.smallTextStyle)
            .withSubtitleStyleId(CollectiveAdResourceProvider.boldBodyStyleWhite85)
            .withTitleStyleId(CollectiveAdResourceProvider.bodyStyleWhite85)
            .withCallToActionStyleId(CollectiveAdResourceProvider.titleStyleWhite)
            .withBackgroundColor(Color.TRANSPARENT)
    }
}
