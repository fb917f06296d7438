/*
 * Null-safe Subtitle helpers: a validity check on a non-empty URL, and conversion to
 * SubtitleEntity.
 */
package mobi.garlavel.rest.content

import mobi.garlavel.data.entity_new.SubtitleEntity

fun Subtitle?.isValid() = this?.url?.isNotEmpty() == true

/**
 * A null receiver yields null.
 */
fun Subtitle?.toEntity() = this?.let {
    SubtitleEntity().apply {
        lang = it.lang
        url = it.url
    }
}
