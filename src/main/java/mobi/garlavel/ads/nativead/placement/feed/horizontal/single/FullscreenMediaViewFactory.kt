/*
 * Derives the fullscreen VAST configuration from MediaViewFactory by taking its builder and
 * replacing the layout and several styles. The replacement values come from ProjectRImpl directly
 * rather than from the passed resources, so they are the same whatever ProjectR the caller
 * supplies.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.config.ProjectR
import mobi.garlavel.config.ProjectRImpl

open class FullscreenMediaViewFactory : MediaViewFactory() {

    /**
     * super.create runs first and applies every MediaViewFactory setting. Only these six are then
     * overwritten, so all other ids, texts and hint settings stay as the parent set them.
     */
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): VastResourcesModelBuilder =
        super.create(context, resources, isHintOverlayEnabled)
            .layoutId(ProjectRImpl.fullscreenNativeAdInHouseVastLayout)
            .textStyleId(ProjectRImpl.fullscreenNativeAdTextStyleId)
            .subtitleStyleId(ProjectRImpl.fullscreenNativeAdSubtitleStyleId)
            .titleStyleId(ProjectRImpl.fullscreenNativeAdHeaderStyleId)
            .callToActionStyleId(ProjectRImpl.fullscreenNativeAdCallToActionStyleId)
            .callToActionDrawableId(ProjectRImpl.fullscreenNativeAdCallToActionDrawableId)
}
