/*
 * Gives items an identity and a content value used for diffing.
 */
package app.recycler2

interface ListItem {

    fun id(): Any

    fun getContent(): Any
}
