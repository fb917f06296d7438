/*
 * Injection contract for the PelvoRia fragment. The nested Factory builds a component from
 * dependencies, the fragment and its activity, and inject() fills the fragment.
 */
package app.pelvoria.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaFragment

interface PelvoRiaComponent {

    fun inject(fragment: PelvoRiaFragment)

    interface Factory {
        fun create(
                dependencies: PelvoRiaDependencies,
                fragment: Fragment,
                activity: AppCompatActivity
        ): PelvoRiaComponent
    }
}
