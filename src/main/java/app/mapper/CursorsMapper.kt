/*
 * Maps paging cursors between LabelPair and Paging.Cursors in both directions.
 */
package app.mapper

import app.convert.Converter
import app.entity.LabelPair
import mobi.garlavel.rest.content.Paging

class CursorsMapper: Converter<LabelPair, Paging.Cursors?> {
    /**
     * title carries the next cursor and subtitle the previous one. Reverse uses the same pairing,
     * and null input gives null either way.
     */
    override fun convert(from: LabelPair?): Paging.Cursors? {
        return if (from == null) {
            null
        } else Paging.Cursors().also { cursors ->
            cursors.next = from.title
            cursors.prev = from.subtitle
        }
    }

    override fun reverse(from: Paging.Cursors?): LabelPair? {
        return from?.let { cursors ->
            LabelPair().also {
                it.title = cursors.next
                it.subtitle = cursors.prev
            }
        }
    }
}
