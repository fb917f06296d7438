/*
 * Maps a nullable stored subtitle to the REST Subtitle model.
 */
package mobi.garlavel.data.entity_new

import mobi.garlavel.rest.content.Subtitle

fun SubtitleEntity?.fromEntity(): Subtitle? {
    this ?: return null
    return Subtitle(lang, url)
}
