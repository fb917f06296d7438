/*
 * Derives the layout from the double-native and vertical-scroll flags and registers the MREC view
 * id under the Appodeal MREC extra key. It returns an Appodeal MREC renderer over the built model.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

object AppodealNativeMrecAdRendererProvider {
    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {
        nativeResourceBuilder.layout =
            when {
                // The combined check comes first: both flags true gives DOUBLE_NATIVE_VERTICAL,
                // and neither gives PLAIN.
                isDoubleNativeEnabled && isVerticalScrollEnabled -> NativeLayoutType.DOUBLE_NATIVE_VERTICAL
                isDoubleNativeEnabled -> NativeLayoutType.DOUBLE_NATIVE
                isVerticalScrollEnabled -> NativeLayoutType.VERTICAL_SCROLL
                else -> NativeLayoutType.PLAIN
            }
        nativeResourceBuilder.addExtra("EXTRA_APPODEAL_MREC_VIEW", NativeExtras.MREC_VIEW)

        return AppodealNativeMrecRenderer(nativeResourceBuilder.build())
    }
}
