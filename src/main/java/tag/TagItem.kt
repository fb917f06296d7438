/*
 * List item for one Tag, identified by that tag's tag field.
 */
package tag

import app.recycler2.ListItem
import mobi.garlavel.rest.content.Tag

class TagItem(val tag: Tag) : ListItem {

    override fun getContent(): Tag = tag

    override fun id(): Any = tag.tag
}
