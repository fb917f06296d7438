/*
 * Derives the fullscreen plain native configuration from DefaultNativeFactory. It reuses the
 * parent's builder, swaps in fullscreen text, subtitle, title and call-to-action styles from
 * ProjectRImpl, and clears the background.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import android.graphics.Color
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.config.ProjectR
import mobi.garlavel.config.ProjectRImpl

class FullscreenNativeFactory : DefaultNativeFactory() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder {
        // The transparent color replaces the root background color that the parent resolved from
        // nativeAdRootBackgroundColorId. The setting must come after super.create, or the parent's
        // value would win.
        return super.create(context, resources, isHintOverlayEnabled)
            .textStyleId(ProjectRImpl.fullscreenNativeAdTextStyleId)
            .subtitleStyleId(ProjectRImpl.fullscreenNativeAdSubtitleStyleId)
            .titleStyleId(ProjectRImpl.fullscreenNativeAdHeaderStyleId)
            .callToActionStyleId(ProjectRImpl.fullscreenNativeAdCallToActionStyleId)
            .backgroundColor(Color.TRANSPARENT)
    }
}
