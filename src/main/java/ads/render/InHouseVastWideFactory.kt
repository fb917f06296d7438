/*
 * Wide variant of the in-house VAST configuration: the parent's builder is kept as is except for
 * the subtitle style, which comes from CollectiveAdResourceProvider.
 */
package ads.render

import android.content.Context
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider

open class InHouseVastWideFactory : InHouseVastFactory() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // Applied after the parent's transparency step, so it takes effect whichever value
        // isNeedTransparentBackground has.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .withSubtitleStyleId(CollectiveAdResourceProvider.boldBodyStyleWhite85)
    }
}
