/*
 * Contract mapping each gallery item kind to the layout resource it inflates, with one
 * implementation for pager and one for free-scroll presentation.
 */
package mobi.garlavel.gallery_new.items.recycleview.layout

import androidx.annotation.LayoutRes

interface ItemsLayoutProvider {
    @LayoutRes
    fun getPosterLayout(): Int

    @LayoutRes
    fun getVideoLayout(): Int

    @LayoutRes
    fun getAvVideoLayout(): Int

    @LayoutRes
    fun getYouTubeLayout(): Int

    @LayoutRes
    fun getOldGifLayout(): Int

    @LayoutRes
    fun getNativeAdLayout(): Int

    @LayoutRes
    fun getDoubleNativeAdLayout(): Int
}
