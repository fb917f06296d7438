/*
 * Takes the VastAdBuilder model and calls its setters again to switch to the fullscreen prebid
 * layout from R. The text, subtitle, title and call-to-action styles and the button drawable come
 * from CollectiveAdResourceProvider.
 */
package ads.builders

import android.content.Context
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider
import com.americasbestpics.R

class FullscreenVastAdBuilder : VastAdBuilder() {
    override fun create(context: Context,
                        resources: AdResourceProvider,
                        isHintOverlayEnabled: Boolean,
                        isNeedTransparentBackground: Boolean): NativeResourcesModelBuilder {
        // The parent already set these fields from the passed provider. These calls run
        // afterwards, and both flags keep the parent's handling.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .withLayoutId(R.layout.fullscreen_vast_prebid)
            .withTextStyleId(CollectiveAdResourceProvider.smallTextStyle)
            .withSubtitleStyleId(CollectiveAdResourceProvider.boldBodyStyleWhite85)
            .withTitleStyleId(CollectiveAdResourceProvider.bodyStyleWhite85)
            .withCallToActionStyleId(CollectiveAdResourceProvider.titleStyleWhite)
            .withCallToActionDrawableId(CollectiveAdResourceProvider.greyButtonBackground)
    }
}
