/*
 * Named constants for the plural resources of the user list titles.
 */
package menu.res

import mobi.garlavel.R

object MenuPlurals {

    const val subscribers = R.plurals.users_list_subscribers_title

    const val subscriptions = R.plurals.users_list_subscriptions_title
}
