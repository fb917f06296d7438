/*
 * Gives short names to the description, icon and title view ids.
 */
package subscriptionres

import mobi.garlavel.R

object ViewIds {

    const val description = R.id.description

    const val icon = R.id.icon

    const val title = R.id.title
}
