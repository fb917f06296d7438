/*
 * Declares two hooks that supply native ad renderer lists for comments and horizontal gallery
 * placements; both return empty lists unless overridden.
 */
package mobi.garlavel.ads.nativead.placement

import com.common.interfaces.NativeAdRenderer

interface NativeRendererRegister {
    fun createCommentsNativeAdaptersMiteZa(): List<NativeAdRenderer<*>> = emptyList()

    fun createHorizontalGalleryNativeAdaptersMiteZa(): List<NativeAdRenderer<*>> = emptyList()
}
