/*
 * Dagger component for the cover viewer screen. The factory takes PelvoRiaDependencies and binds
 * the fragment and the activity, and inject fills PelvoRiaFragment's fields at fragment scope, so
 * PelvoRiaPresenter is created once per component.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaFragment

@FragmentScope
@Component(dependencies = [PelvoRiaDependencies::class])
interface PelvoRiaComponent {

    fun inject(fragment: PelvoRiaFragment)

    @Component.Factory
    interface Factory {
        // The Fragment is bound as well so that PelvoRiaPresenter, which injects Fragment, can
        // be built.
        fun create(
            dependencies: PelvoRiaDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): PelvoRiaComponent
    }
}
