/*
 * Supplies the pager gallery's layout resource IDs: the gallery_* item layouts plus the horizontal
 * native ad layouts.
 */
package mobi.garlavel.gallery_new.items.recycleview.layout

import mobi.garlavel.R

class PagerItemsLayoutProvider : ItemsLayoutProvider {
    override fun getPosterLayout(): Int = R.layout.gallery_poster

    override fun getVideoLayout(): Int = R.layout.gallery_exo_video_player

    override fun getAvVideoLayout(): Int = R.layout.gallery_exo_av_video

    override fun getYouTubeLayout(): Int = R.layout.gallery_youtube_video

    override fun getOldGifLayout(): Int = R.layout.gallery_old_gif

    /**
     * The single native ad uses the horizontal variant here, unlike the free-scroll provider.
     */
    override fun getNativeAdLayout(): Int = R.layout.new_native_ad_horizontal

    override fun getDoubleNativeAdLayout(): Int = R.layout.double_native_ad_horizontal
}
