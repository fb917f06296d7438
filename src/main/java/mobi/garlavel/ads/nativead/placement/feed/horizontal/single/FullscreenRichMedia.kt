/*
 * Derives a fullscreen rich-media configuration from RichMediaViewFactory, changing only the
 * subtitle style to the fullscreen style from ProjectRImpl.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.config.ProjectR
import mobi.garlavel.config.ProjectRImpl

open  class FullscreenRichMedia : RichMediaViewFactory() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder {

        // The parent's builder is returned with only subtitleStyleId replaced. Every other setting
        // stays as the parent sets it.
        return super.create(context, resources, isHintOverlayEnabled)
            .subtitleStyleId(ProjectRImpl.fullscreenNativeAdSubtitleStyleId)
    }
}
