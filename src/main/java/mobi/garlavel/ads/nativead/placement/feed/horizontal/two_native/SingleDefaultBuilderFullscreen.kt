/*
 * Takes the SingleMrecFactory builder and restyles it for fullscreen with a transparent
 * background.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import android.graphics.Color
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.config.ProjectR
import mobi.garlavel.config.ProjectRImpl

open class SingleDefaultBuilderFullscreen : SingleMrecFactory() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeResourcesModelBuilder =
        super.create(context, resources, isHintOverlayEnabled)
            .textStyleId(ProjectRImpl.fullscreenNativeAdTextStyleId)
            .subtitleStyleId(ProjectRImpl.fullscreenNativeAdSubtitleStyleId)
            .titleStyleId(ProjectRImpl.fullscreenNativeAdHeaderStyleId)
            .callToActionStyleId(ProjectRImpl.fullscreenNativeAdCallToActionStyleId)
            .backgroundColor(Color.TRANSPARENT)
}
