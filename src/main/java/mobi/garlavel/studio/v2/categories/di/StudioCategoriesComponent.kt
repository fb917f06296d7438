/*
 * Dagger component for StudioCategoriesFragment. It takes outside bindings from a
 * StudioCategoriesDependencies object and adds PublishMemeCategoriesModule. Its factory binds the
 * activity, fragment and fragment manager it is given, and inject fills the fragment's members
 * from that graph.
 */
package mobi.garlavel.studio.v2.categories.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.studio.publish.categories.di.PublishMemeCategoriesModule
import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment

@FragmentScope
@Component(
    modules = [PublishMemeCategoriesModule::class],
    dependencies = [StudioCategoriesDependencies::class]
)
interface StudioCategoriesComponent {
    @Component.Factory
    interface Factory {
        fun create(
            dependencies: StudioCategoriesDependencies,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance fragment: Fragment,
            @BindsInstance fragmentManager: FragmentManager = fragment.childFragmentManager
        ): StudioCategoriesComponent
    }

    fun inject(fragment: StudioCategoriesFragment)
}
