/*
 * Takes the SingleRichMedia builder, then sets the subtitle style again from ProjectRImpl rather
 * than from the resources argument.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.config.ProjectR
import mobi.garlavel.config.ProjectRImpl

open class SingleRichMediaFullscreen : SingleRichMedia() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeResourcesModelBuilder =
        super.create(context, resources, isHintOverlayEnabled)
            .subtitleStyleId(ProjectRImpl.fullscreenNativeAdSubtitleStyleId)
}
