/*
 * Injection contract for the search-tabs fragment: Factory.create builds the component from the
 * dependencies and a Fragment, then inject fills that fragment.
 */
package app.explore

import androidx.fragment.app.Fragment
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment

interface ExploreTwoSearchTabsComponent {

    interface Factory {
        fun create(dependencies: ExploreTwoSearchTabsDependencies, fragment: Fragment): ExploreTwoSearchTabsComponent
    }

    fun inject(fragment: ExploreTwoSearchTabsFragment)
}
