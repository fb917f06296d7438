/*
 * Supplies the recent-search component with an Rx dialog helper and a recent-search DAO.
 */
package explore.recent.injection

import app.dialog.RxDialogHelper
import recentsearch.RecentSearchDao

interface ExploreRecentDependencies {
    val alertDialogRxFactory: RxDialogHelper
    val exploreTwoRecentSearchDao: RecentSearchDao
}
