/*
 * Declares an Int layout value for each gallery item kind, such as native ads, posters, videos,
 * GIFs and text.
 */
package gallery.layout

interface ItemsLayoutProvider {
    val newNativeAdLayout: Int

    val doubleNativeAdLayout: Int

    val posterLayout: Int

    val youtubeVideoLayout: Int

    val exoAvVideoLayout: Int

    val oldGifLayout: Int

    val textLayout: Int

    val exoVideoPlayerLayout: Int
}
