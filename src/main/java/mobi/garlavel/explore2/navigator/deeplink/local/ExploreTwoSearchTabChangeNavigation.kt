/*
 * A data class that is a LocalNavigation carrying a single integer tab id, compared by value.
 */
package mobi.garlavel.explore2.navigator.deeplink.local

data class ExploreTwoSearchTabChangeNavigation(val tabId: Int) : LocalNavigation()
