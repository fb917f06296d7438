/*
 * Extends the MediaViewBinderFactory configuration for the free-scroll feed by adding a report
 * icon and setting the free-scroll main layout.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import com.mopub.nativeads.MediaViewBinder
import mobi.garlavel.config.ProjectR

class FreeScrollMediaViewBinderFactory : AbstractNativeRendererBuilderFactory<MediaViewBinder.Builder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): MediaViewBinder.Builder {

        // The whole base chain, including the hint overlay choice, is reused before the report
        // icon and mainLayoutId are added.
        return MediaViewBinderFactory()
            .create(context, resources, isHintOverlayEnabled)
            .setReportIconViewId(resources.verticalScrollReportIconViewId)
            .setReportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
            .mainLayoutId(resources.nativeAdVastFreeScrollLayout)
    }
}
