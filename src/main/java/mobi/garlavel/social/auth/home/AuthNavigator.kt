/*
 * Declares a single operation for moving to an AdapterItems entry.
 */
package mobi.garlavel.social.auth.home

import mobi.garlavel.social.auth.home.ab.AdapterItems

interface AuthNavigator {

    fun navigateTo(item: AdapterItems)
}
