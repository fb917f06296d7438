/*
 * Supplies the layout resource IDs that the free-scroll gallery inflates for each item kind, using
 * the new_gallery_* item layouts.
 */
package mobi.garlavel.gallery_new.items.recycleview.layout

import mobi.garlavel.R

class FreeScrollItemsLayoutProvider : ItemsLayoutProvider {
    override fun getPosterLayout(): Int = R.layout.new_gallery_poster

    override fun getVideoLayout(): Int = R.layout.new_gallery_exo_video_player

    override fun getAvVideoLayout(): Int = R.layout.new_gallery_exo_av_video

    override fun getYouTubeLayout(): Int = R.layout.new_gallery_youtube_video

    override fun getOldGifLayout(): Int = R.layout.new_gallery_old_gif

    /**
     * The ad layouts differ from the pager provider: the single ad uses new_native_ad, and the
     * double ad uses the vertical arrangement.
     */
    override fun getNativeAdLayout(): Int = R.layout.new_native_ad

    override fun getDoubleNativeAdLayout(): Int = R.layout.double_native_ad_vertical

}
