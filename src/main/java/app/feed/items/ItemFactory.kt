/*
 * Contract for building a list row from a feed Value whose type and layout it supports.
 */
package app.feed.items

import app.recycler2.ListItem
import explore.model.Value

interface ItemFactory {

    val type: String

    val layout: String

    /**
     * The default demands exact equality of both strings.
     */
    fun supports(type: String, layout: String): Boolean {
        return type == this.type && layout == this.layout
    }

    fun create(value: Value<*, *>, layout: String): ListItem

    companion object
}
