/*
 * Named constants for the menu item view ids.
 */
package menuviews

import mobi.garlavel.R

object ViewIds {

    const val icon = R.id.icon

    const val search = R.id.search

    const val title = R.id.title
}
