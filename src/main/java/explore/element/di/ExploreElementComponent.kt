/*
 * Declares a component that injects ExploreTwoElementsFragment; its Factory builds it from the
 * element dependencies plus the hosting fragment and activity.
 */
package explore.element.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment

interface ExploreElementComponent {

    fun inject(fragment: ExploreTwoElementsFragment)

    interface Factory {
        fun create(
            dependencies: ExploreElementDependencies,
            fragment: Fragment,
            activity: AppCompatActivity
        ): ExploreElementComponent
    }

}
