/*
 * Rich-media double-VAST variant of the in-house configuration. It takes InHouseVastFactory's
 * builder, replaces the layout, and switches the double native renderer on, which the parent had
 * switched off.
 */
package ads.render

import android.content.Context
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import com.americasbestpics.R

/**
 * Final subclass of InHouseVastFactory; it keeps all of the parent's ids, strings and transparency
 * handling.
 */
class RichMediaDoubleVastFactory: InHouseVastFactory() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // The layout and renderer calls follow the parent's withDoubleNativeRenderer(false) in the
        // chain, so they are the later settings on this builder.
        return super.create(context, resources, isHintOverlayEnabled, isNeedTransparentBackground)
            .withLayoutId(R.layout.rich_media_native_ad_double_vast)
            .withDoubleNativeRenderer(true)
    }
}
