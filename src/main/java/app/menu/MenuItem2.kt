/*
 * Menu entry exposing optional icon and title resource ids, both null unless overridden.
 */
package app.menu

interface MenuItem {

    fun getIcon(): Int? = null

    fun getTitle(): Int? = null
}
