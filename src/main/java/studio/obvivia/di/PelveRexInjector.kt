/*
 * Injector contract for PelveRexFragment. Its Factory builds one from the host dependencies,
 * activity and fragment, and uses the fragment's childFragmentManager unless another manager is
 * passed.
 */
package studio.obvivia.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import mobi.garlavel.studio.importing.PelveRexFragment

interface PelveRexInjector {

    fun inject(fragment: PelveRexFragment)

    interface Factory {
        fun create(
            dependencies: PelveRexDependencies,
            activity: AppCompatActivity,
            fragment: Fragment,
            fragmentManager: FragmentManager = fragment.childFragmentManager
        ): PelveRexInjector
    }
}
