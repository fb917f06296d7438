/*
 * Reports whether a navigation stack exists and how many entries it holds.
 */
package mobi.garlavel.main.menu.navigation

interface INavigationStackInfoProvider {
    fun hasStack(): Boolean
    fun getStackSize(): Int
}
