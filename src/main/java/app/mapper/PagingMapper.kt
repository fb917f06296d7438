/*
 * Stores paging state in a HolderState: enabled carries hasNext, visible carries hasPrev, and
 * labelPair carries the cursors through CursorsMapper.
 */
package app.mapper

import app.convert.Converter
import app.entity.HolderState
import mobi.garlavel.rest.content.Paging

class PagingMapper : Converter<HolderState?, Paging?> {

    private val cursorsMapper = CursorsMapper()

    override fun convert(from: HolderState?): Paging? = from?.let {
        Paging().apply {
            setHasNext(from.enabled)
            setHasPrev(from.visible)
            // Falls back to an empty Paging.Cursors, so a converted Paging never has null cursors.
            cursors = cursorsMapper.convert(from.labelPair) ?: Paging.Cursors()
        }
    }

    override fun reverse(from: Paging?): HolderState? = from?.let {
        HolderState().apply {
            enabled = from.hasNext()
            visible = from.hasPrev()
            // labelPair is set only when the cursors map to a value; otherwise HolderState's own
            // default stays.
            cursorsMapper.reverse(from.cursors)?.let { labelPair = it }
        }
    }
}
