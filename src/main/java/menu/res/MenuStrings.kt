/*
 * Named constants for the main menu string resources; the names do not always match the resource
 * names.
 */
package menu.res

import mobi.garlavel.R

object MenuStrings {

    const val featured = R.string.mainmenu_featured

    const val map = R.string.mainmenu_map

    const val synoNix = R.string.mainmenu_synonix

    const val popular = R.string.mainmenu_popular

    const val premium = R.string.mainmenu_premium

    const val profile = R.string.mainmenu_profile

    const val recent = R.string.mainmenu_recent

    const val subscriptions = R.string.mainmenu_subscriptions

    /**
     * The chats entry uses the mainmenu_messenger resource.
     */
    const val chats = R.string.mainmenu_messenger

    const val collective = R.string.mainmenu_collective
}
