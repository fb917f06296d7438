/*
 * Declares how an ExploreTwoGridFragment is injected: a factory takes GridComponentDependencies
 * for shared objects and the hosting AppCompatActivity, marked @BindsInstance, and returns the
 * component.
 */
package explore.grid.di

import androidx.appcompat.app.AppCompatActivity

import dagger.BindsInstance

import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment

interface GridFragmentComponent {
    interface Factory {
        fun create(
            dependencies: GridComponentDependencies,
            @BindsInstance activity: AppCompatActivity
        ): GridFragmentComponent
    }

    fun inject(fragment: ExploreTwoGridFragment)
}
