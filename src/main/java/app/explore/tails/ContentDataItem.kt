/*
 * Wraps ContentData as a list item whose content is the data itself and whose id is the data's id.
 */
package app.explore.tails

import app.recycler2.ListItem

open class ContentDataItem(private val data: ContentData, val layoutElementCount: Int) : ListItem {

    val contentData: ContentData
        get() = data

    val position: Int get() = layoutElementCount

    override fun getContent(): Any = data

    override fun id(): Any = data.id
}
