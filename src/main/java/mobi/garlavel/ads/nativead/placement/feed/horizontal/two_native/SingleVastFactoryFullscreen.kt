/*
 * Reuses the feed VAST configuration from SingleVastFactory, then sets a fullscreen layout,
 * fullscreen text, subtitle, title and call-to-action styles, and the call-to-action drawable.
 * These come straight from ProjectRImpl rather than from the resources argument, and they are set
 * after super.create, so they are the last values given for those fields.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context

import com.common.models.VastResourcesModelBuilder

import mobi.garlavel.config.ProjectR
import mobi.garlavel.config.ProjectRImpl

open class SingleVastFactoryFullscreen : SingleVastFactory() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): VastResourcesModelBuilder =
        super.create(context, resources, isHintOverlayEnabled)
            .layoutId(ProjectRImpl.fullscreenNativeAdInHouseVastLayout)
            .textStyleId(ProjectRImpl.fullscreenNativeAdTextStyleId)
            .subtitleStyleId(ProjectRImpl.fullscreenNativeAdSubtitleStyleId)
            .titleStyleId(ProjectRImpl.fullscreenNativeAdHeaderStyleId)
            .callToActionStyleId(ProjectRImpl.fullscreenNativeAdCallToActionStyleId)
            .callToActionDrawableId(ProjectRImpl.fullscreenNativeAdCallToActionDrawableId)
}
