/*
 * Provides accessors that return null for a null DTO, and builds a DTO from SDK Media.
 */
@file:JvmName("GiphyMediaDtoKt")

package mobi.garlavel.comments.models

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RenditionType

import mobi.garlavel.comments.giphy.model.mapToFunCorpGiphyFormat

fun GiphyMediaDto?.id() = this?.id

fun GiphyMediaDto?.type() = this?.type

fun GiphyMediaDto?.format() = this?.format

fun GiphyMediaDto?.width() = this?.width

fun GiphyMediaDto?.height() = this?.height

/**
 * Takes width, height and format only from the fixedWidth rendition. Throws IllegalStateException
 * when that rendition is missing.
 */
fun Media.toGiphyMediaDto(): GiphyMediaDto {
    val fixedWidthGif = (checkNotNull(images.fixedWidth) { "No fixedWidth gif in model" })
    // A missing type or rendition falls back to gif or fixedWidth, so in that case format becomes
    // "fixed_width".
    val mediaType = type ?: MediaType.gif
    val renditionType = fixedWidthGif.renditionType ?: RenditionType.fixedWidth
    return GiphyMediaDto(
        id = id,
        type = mediaType.name,
        format = renditionType.mapToFunCorpGiphyFormat().name,
        width = fixedWidthGif.width,
        height = fixedWidthGif.height
    )
}
