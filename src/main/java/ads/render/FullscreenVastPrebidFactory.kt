/*
 * Fullscreen variant of the prebid VAST configuration. It takes the complete builder from
 * VastPrebidFactory.create, replaces the layout with the fullscreen one, and swaps the text,
 * subtitle, title and call-to-action styles plus the call-to-action background for values from
 * CollectiveAdResourceProvider.
 */
package ads.render

import android.content.Context
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider
import com.americasbestpics.R

open class FullscreenVastPrebidFactory : VastPrebidFactory() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // These overrides run after the parent's hint and transparency steps. Their values come
        // from the CollectiveAdResourceProvider object, not from the resources argument.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .withLayoutId(R.layout.fullscreen_vast_prebid)
            .withTextStyleId(CollectiveAdResourceProvider.smallTextStyle)
            .withSubtitleStyleId(CollectiveAdResourceProvider.boldBodyStyleWhite85)
            .withTitleStyleId(CollectiveAdResourceProvider.bodyStyleWhite85)
            .withCallToActionStyleId(CollectiveAdResourceProvider.titleStyleWhite)
            .withCallToActionDrawableId(CollectiveAdResourceProvider.greyButtonBackground)
    }
}
