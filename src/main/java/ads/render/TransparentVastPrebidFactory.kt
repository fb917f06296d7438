package ads.render

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider

/**
 * Transparent variant of BaseVastFactory. It takes the parent's builder, replaces four text styles
 * with CollectiveAdResourceProvider values, and sets the background color to transparent whatever
 * the flag is.
 */
open class TransparentVastPrebidFactory : BaseVastFactory() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // withBackgroundColor(TRANSPARENT) comes after the parent's white and flag-dependent
        // settings, while the ad-layout background still changes only when
        // isNeedTransparentBackground is true.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .withTextStyleId(CollectiveAdResourceProvider.smallTextStyle)
            .withSubtitleStyleId(CollectiveAdResourceProvider.boldBodyStyleWhite85)
            .withTitleStyleId(CollectiveAdResourceProvider.bodyStyleWhite85)
            .withCallToActionStyleId(CollectiveAdResourceProvider.titleStyleWhite)
            .withBackgroundColor(Color.TRANSPARENT)
    }
}
