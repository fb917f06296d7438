/*
 * Describes a component that is built from recent-search dependencies plus a host fragment and
 * injects an ExploreTwoRecentFragment.
 */
package explore.recent.injection

import androidx.fragment.app.Fragment
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment

interface ExploreRecentComponent {
    interface Factory {
        fun create(dependencies: ExploreRecentDependencies, fragment: Fragment): ExploreRecentComponent
    }

    fun inject(fragment: ExploreTwoRecentFragment)
}
