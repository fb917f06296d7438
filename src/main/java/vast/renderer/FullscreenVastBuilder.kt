/*
 * Supplies the renderer for video ads built through the inherited builder. It always returns a
 * FullVastRenderer and first switches to a fullscreen layout when fullscreen mode is on.
 */
package vast.renderer

import ads.mediation.VastResourcesModelBuilder
import ads.nativead.NativeRenderer
import co.`milavia`.bricks.ads.native_ad.MitezaNativeAdBuilder
import com.americasbestpics.R
import media.type.MediaKind

class FullscreenVastBuilder : MitezaNativeAdBuilder() {

    private fun provideFullscreenLayout(): Int {
        // Only the N1 kind gets its own layout; every other kind uses the default fullscreen
        // layout.
        return when (fullscreenLayoutType) {
            MediaKind.N1 -> R.layout.fullscreen_vast_n1
            else -> R.layout.fullscreen_vast
        }
    }

    override fun buildInternal(nativeResourceBuilder: VastResourcesModelBuilder): NativeRenderer<*> {
        if (isFullscreenEnabled) {
            // This writes into the passed builder, so the new layout id is also what later
            // inflation through that builder uses.
            nativeResourceBuilder.layoutId = provideFullscreenLayout()
        }
        return FullVastRenderer(nativeResourceBuilder)
    }
}
