/*
 * Keeps the InHouseAdBuilder model and only swaps the subtitle style for boldBodyStyleWhite85 from
 * CollectiveAdResourceProvider.
 */
package ads.builders

import android.content.Context
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider

open class StyledInHouseAdBuilder : InHouseAdBuilder() {
    override fun create(context: Context,
                        resources: AdResourceProvider,
                        isHintOverlayEnabled: Boolean,
                        isNeedTransparentBackground: Boolean): NativeResourcesModelBuilder {
        // Both flags pass unchanged into the in-house chain.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .withSubtitleStyleId(CollectiveAdResourceProvider.boldBodyStyleWhite85)
    }
}
