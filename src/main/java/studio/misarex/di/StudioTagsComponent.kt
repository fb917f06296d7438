/*
 * Component that injects StudioTagsFragment. Its Factory builds it from StudioTagsDependencies,
 * the fragment, its activity and a fragment manager, which defaults to the fragment's child
 * fragment manager.
 */
package studio.misarex.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import mobi.garlavel.studio.tags.StudioTagsFragment

interface StudioTagsComponent {

    interface Factory {
        fun create(
            dependencies: StudioTagsDependencies,
            fragment: Fragment,
            activity: AppCompatActivity,
            fragmentManager: FragmentManager = fragment.childFragmentManager
        ): StudioTagsComponent
    }

    fun inject(fragment: StudioTagsFragment)
}
