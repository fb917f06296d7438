/*
 * Named constants for the layout resources of the menu item rows.
 */
package menuviews

import mobi.garlavel.R

object ViewTypes {

    const val actionItem = R.layout.item_menu_action

    const val iconItem = R.layout.item_menu_icon

    const val searchItem = R.layout.item_menu_search
}
