/*
 * Builds the in-house native ad model by calling a new DefaultAdBuilder rather than inheriting
 * from it. It then switches to the in-house VAST layout and adds a header row. The background
 * color ends up transparent whatever the flag says. Only the ad layout background still depends on
 * isNeedTransparentBackground, through the default chain.
 */
package ads.builders

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import com.americasbestpics.R

open class InHouseAdBuilder : AdBuilder<NativeResourcesModelBuilder>() {
    override fun create(context: Context,
                        resources: AdResourceProvider,
                        isHintOverlayEnabled: Boolean,
                        isNeedTransparentBackground: Boolean): NativeResourcesModelBuilder {
        // The partner icon, title default text and subtitle text are set again with the same
        // resources DefaultAdBuilder already used.
        return DefaultAdBuilder().create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .withLayoutId(R.layout.native_ad_in_house_vast)
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withSubtitleText(context.getString(resources.subtitleText))
            .withBackgroundColor(Color.TRANSPARENT)
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .withDoubleNativeRenderer(false)
    }
}
