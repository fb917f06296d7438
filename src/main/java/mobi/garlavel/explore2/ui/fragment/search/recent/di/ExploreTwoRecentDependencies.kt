/*
 * Lists what the recent-search component needs from its parent: a dialog factory and the
 * recent-search DAO.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent.di

import mobi.garlavel.dialog.AlertDialogRxFactory
import recentsearch.RecentSearchDao

interface ExploreTwoRecentDependencies {
    val alertDialogRxFactory: AlertDialogRxFactory
    val exploreTwoRecentSearchDao: RecentSearchDao
}
