/*
 * Re-exports the menu item layout IDs, named as view types, plus the menu dialog layout, as
 * compile-time constants.
 */
package resources

import mobi.garlavel.R

object ViewTypes {

    const val itemClick = R.layout.item_menu_click

    const val itemGradientTitle = R.layout.item_menu_gradient_title

    const val itemMenu = R.layout.item_menu_entry

    const val itemProfileHeader = R.layout.item_menu_profile_header

    const val itemTitle = R.layout.item_menu_title

    const val menuDialog = R.layout.menu_dialog
}
