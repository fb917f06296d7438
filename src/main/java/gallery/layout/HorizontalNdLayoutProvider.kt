/*
 * Fills the same eight ItemsLayoutProvider roles as HorizontalLayoutProvider, but each getter
 * returns the _horizontal_nd variant of that resource.
 */
package gallery.layout

import com.americasbestpics.R

/**
 * Choosing this provider instead of HorizontalLayoutProvider swaps all eight item layouts at once.
 * Like that class, it holds no state and returns constant ids.
 */
class HorizontalNdLayoutProvider : ItemsLayoutProvider {
    override val newNativeAdLayout: Int
        get() = R.layout.new_native_ad_horizontal_nd

    override val doubleNativeAdLayout: Int
        get() = R.layout.double_native_ad_horizontal_nd

    override val posterLayout: Int
        get() = R.layout.gallery_poster_horizontal_nd

    override val youtubeVideoLayout: Int
        get() = R.layout.gallery_youtube_video_horizontal_nd

    override val exoAvVideoLayout: Int
        get() = R.layout.gallery_exo_av_video_horizontal_nd

    override val oldGifLayout: Int
        get() = R.layout.gallery_old_gif_horizontal_nd

    override val textLayout: Int
        get() = R.layout.gallery_text_horizontal_nd

    override val exoVideoPlayerLayout: Int
        get() = R.layout.gallery_exo_video_player_horizontal_nd
}
