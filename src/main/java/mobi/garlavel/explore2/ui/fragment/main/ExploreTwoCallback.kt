/*
 * Hook handed to the search field presenter for leaving search.
 */
package mobi.garlavel.explore2.ui.fragment.main

interface ExploreTwoCallback {

    fun moveToExplore()
}
