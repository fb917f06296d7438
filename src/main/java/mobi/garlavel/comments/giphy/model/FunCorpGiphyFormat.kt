/*
 * Lists the Giphy rendition formats the app knows; toGiphyMediaDto stores a constant's name as
 * GiphyMediaDto.format, so renaming a constant changes that stored string.
 */
package mobi.garlavel.comments.giphy.model

enum class FunCorpGiphyFormat {
    original,
    original_still,
    looping,
    hd,
    fixed_height,
    fixed_height_still,
    fixed_height_downsampled,
    fixed_height_small,
    fixed_height_small_still,
    fixed_width,
    fixed_width_still,
    fixed_width_downsampled,
    fixed_width_small,
    fixed_width_small_still,
    downsized,
    downsized_still,
    downsized_large,
    downsized_medium,
    downsized_small,
    preview,
    preview_gif
}
