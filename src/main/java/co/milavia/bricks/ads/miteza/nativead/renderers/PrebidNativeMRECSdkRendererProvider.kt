/*
 * Applies the same layout choice and content view extra as the bidding MREC provider, but returns
 * a PrebidMRECSdkNativeRenderer. That renderer inserts the ad's own banner view when binding.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.nativead.NativeRenderer
import ads.mediation.NativeResourcesModelBuilder
import adresources.MrecIds
import ads.core2.NativeLayoutType

object PrebidNativeMRECSdkRendererProvider {

    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean,
    ): NativeRenderer<*> {
        val contentViewId = MrecIds.CONTENT_VIEW
        nativeResourceBuilder.run {
            // Both flags give DOUBLE_NATIVE_VERTICAL, double alone gives DOUBLE, vertical alone gives
            // VERTICAL_SCROLL and neither gives PLAIN.
            val layoutType = when {
                isDoubleNativeEnabled && isVerticalScrollEnabled -> NativeLayoutType.DOUBLE_NATIVE_VERTICAL
                isDoubleNativeEnabled -> NativeLayoutType.DOUBLE
                isVerticalScrollEnabled -> NativeLayoutType.VERTICAL_SCROLL
                else -> NativeLayoutType.PLAIN
            }
            // These settings go onto the builder before build() is called, so the built resources
            // passed to the renderer carry them.
            layout = layoutType
            addExtra("EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW", contentViewId)
        }

        return PrebidMRECSdkNativeRenderer(
            nativeResourcesModelBuilder = nativeResourceBuilder.build(),
        )
    }
}
