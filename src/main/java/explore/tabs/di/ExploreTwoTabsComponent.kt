/*
 * Declares an injector for ExploreTwoTabsFragment, plus a factory that builds it from
 * ExploreTwoTabsDependencies and a Fragment.
 */
package explore.tabs.di

import androidx.fragment.app.Fragment
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment

interface ExploreTwoTabsComponent {

    fun inject(fragment: ExploreTwoTabsFragment)

    interface ExploreTwoTabsComponentFactory {

        fun create(
            dependencies: ExploreTwoTabsDependencies,
            fragment: Fragment
        ): ExploreTwoTabsComponent
    }
}
