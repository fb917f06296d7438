/*
 * Supplies vertical-feed layout ids for ItemsLayoutProvider. Five are _vertical_nd variants; the
 * new native ad uses the unsuffixed layout, and the double native ad uses _vertical.
 */
package gallery.layout

import com.americasbestpics.R

class VerticalLayoutProvider : ItemsLayoutProvider {
    override val newNativeAdLayout: Int
        get() = R.layout.new_native_ad

    override val doubleNativeAdLayout: Int
        get() = R.layout.double_native_ad_vertical

    override val posterLayout: Int
        get() = R.layout.gallery_poster_vertical_nd

    override val youtubeVideoLayout: Int
        get() = R.layout.gallery_youtube_video_vertical_nd

    override val exoAvVideoLayout: Int
        get() = R.layout.gallery_exo_av_video_vertical_nd

    override val oldGifLayout: Int
        get() = R.layout.gallery_old_gif_vertical_nd

    /**
     * Text items use gallery_text_horizontal, the same layout HorizontalLayoutProvider returns, so
     * editing that layout affects both providers.
     */
    override val textLayout: Int
        get() = R.layout.gallery_text_horizontal

    override val exoVideoPlayerLayout: Int
        get() = R.layout.gallery_exo_video_player_vertical_nd
}
