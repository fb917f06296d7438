/*
 * List item that wraps a TagData, is identified by the data's id and exposes its
 * layoutElementCount as position.
 */
package tag

import app.recycler2.ListItem

internal open class TagDataElement(
        private val data: TagData,
        private val layoutElementCount: Int,
) : ListItem {

    override fun getContent(): TagData = data

    val position: Int get() = layoutElementCount

    val data3: TagData get() = data

    override fun id(): Any = data.id
}
