/*
 * Functional interface that takes the content to load, so a lambda can implement it.
 */
package thumbs

import mobi.garlavel.gallery.ThumbProvider

fun interface ThumbRequest {
    fun load(content: ThumbProvider)
}
