/*
 * Supplies the horizontal-feed layout resource for each gallery item and ad kind through
 * ItemsLayoutProvider. Each of the eight getters returns a fixed R.layout id ending in
 * _horizontal.
 */
package gallery.layout

import com.americasbestpics.R

/**
 * The getters are evaluated on every access but always return the same constant ids; the class
 * keeps no state.
 */
class HorizontalLayoutProvider : ItemsLayoutProvider {

    override val newNativeAdLayout: Int
        get() = R.layout.new_native_ad_horizontal

    override val doubleNativeAdLayout: Int
        get() = R.layout.double_native_ad_horizontal

    override val posterLayout: Int
        get() = R.layout.gallery_poster_horizontal

    override val youtubeVideoLayout: Int
        get() = R.layout.gallery_youtube_video_horizontal

    override val exoAvVideoLayout: Int
        get() = R.layout.gallery_exo_av_video_horizontal

    override val oldGifLayout: Int
        get() = R.layout.gallery_old_gif_horizontal

    override val textLayout: Int
        get() = R.layout.gallery_text_horizontal

    override val exoVideoPlayerLayout: Int
        get() = R.layout.gallery_exo_video_player_horizontal
}
