/*
 * A Navigation result that carries only the id of the tab to switch to.
 */
package deeplink2

data class ExploreTwoSearchTabChangeNavigation(val tabId: Int) : Navigation()
