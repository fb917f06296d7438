/*
 * Builds the free-scroll variant of the standard native renderer builder by adding a
 * vertical-scroll layout and a report icon.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import mobi.garlavel.config.ProjectR

class FreeScrollNativeRendererBuilderFactory : CommonNativeRendererBuilderFactory() {

    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeRendererBuilder.BuilderBasis {
        // Delegating to NativeRendererBuilderFactory instead of super brings in both the common
        // and the header settings. setNativeAdLayout is then called again, this time with the
        // vertical-scroll layout.
        return NativeRendererBuilderFactory()
            .create(context, resources, isHintOverlayEnabled)
            .setNativeAdLayout(resources.verticalScrollNativeAdLayout)
            .setReportIconViewId(resources.verticalScrollReportIconViewId)
            .setReportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
    }
}
