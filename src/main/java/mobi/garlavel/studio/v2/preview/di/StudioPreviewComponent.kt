/*
 * Fragment-scoped Dagger component that builds the preview graph from StudioPreviewDependencies
 * and StudioPreviewModule, then injects StudioPreviewFragment. Its factory binds the hosting
 * Fragment and AppCompatActivity as instances. The module reads the fragment's arguments through
 * that Fragment binding.
 */
package mobi.garlavel.studio.v2.preview.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.studio.v2.preview.StudioPreviewFragment

@FragmentScope
@Component(
    dependencies = [StudioPreviewDependencies::class],
    modules = [StudioPreviewModule::class]
)
interface StudioPreviewComponent {
    fun inject(fragment: StudioPreviewFragment)

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: StudioPreviewDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): StudioPreviewComponent
    }
}
