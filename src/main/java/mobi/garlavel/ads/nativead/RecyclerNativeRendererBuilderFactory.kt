/*
 * Configures native ad rendering for ads shown in a recycler list. It starts from the common
 * builder basis produced by the parent factory, then replaces layout, root view, icon, text style
 * and background.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

class RecyclerNativeRendererBuilderFactory : CommonNativeRendererBuilderFactory() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeRendererBuilder.BuilderBasis {
        // The parent's settings are applied first, so each setter below replaces the shared
        // default for that field.
        return super.create(context, resources, isHintOverlayEnabled)
            .setAdLayoutId(resources.nativeAdLayoutId)
            .setNativeRootViewId(resources.nativeAdLayoutId)
            .setNativeAdLayout(R.layout.native_ad_comment_item_view)
            .setIconDefaultDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .setTextStyleId(R.style.TextAppearance_GarlaVel_16_18r_w85)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.darkBlue))
    }
}
