/*
 * Reuses the SingleRichMedia builder for a two-ad rich-media layout.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

class DoubleRichMediaFactory : SingleRichMedia() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeResourcesModelBuilder {
        // These calls run after the parent chain, which already set native_ad_in_house_vast and
        // false for these two settings.
        return super.create(context, resources, isHintOverlayEnabled)
            .layout(R.layout.rich_media_native_ad_double_vast)
            .setIsDoubleNativeRenderer(true)
    }
}
