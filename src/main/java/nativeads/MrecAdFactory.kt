/*
 * Builds the MREC native ad renderer by setting the MREC layout and a MiteZa content-view extra on
 * the builder, then wrapping the built model in MiteZaMrecStaticRenderer.
 */
package nativeads

import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import ads2.MiteZaMrecStaticRenderer

object MrecAdFactory {

    fun buildMrecAd(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean,
    ): NativeRenderer<*> {
        // Changes the caller's builder itself, so the layout and extra stay set on it after this
        // returns.
        with(nativeResourceBuilder) {
            layout = NativeLayoutType.MREC_LAYOUT
            addExtra("EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW", NativeExtras.MREC_MITEZA)
        }
        return MiteZaMrecStaticRenderer(nativeResourceBuilder.build())
    }

}
