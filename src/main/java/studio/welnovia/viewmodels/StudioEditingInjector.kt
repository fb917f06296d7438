/*
 * Declares a component that injects a StudioEditingFragment, built by a Factory from
 * StudioDependencies plus the hosting fragment and activity.
 */
package studio.welnovia.viewmodels

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import mobi.garlavel.studio.editing.StudioEditingFragment

interface StudioEditingInjector {

    interface Factory {

        /**
         * fragmentManager defaults to the given fragment's childFragmentManager, so callers pass
         * one only when a different manager should be used.
         */
        fun create(
            dependencies: StudioDependencies,
            fragment: Fragment,
            activity: AppCompatActivity,
            fragmentManager: FragmentManager = fragment.childFragmentManager
        ): StudioEditingInjector
    }

    fun inject(fragment: StudioEditingFragment)
}
