/*
 * Fragment-scoped component that injects the description fragment. It reads the view model and
 * keyboard controller from its dependencies, and the activity bound at creation satisfies
 * presenters that request AppCompatActivity.
 */
package mobi.garlavel.studio.publish.description.di.fragment

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.studio.publish.description.ContentDescriptionFragment

@FragmentScope
@Component(dependencies = [ContentDescriptionFragmentDependencies::class])
interface ContentDescriptionFragmentComponent {

    fun inject(fragment: ContentDescriptionFragment)

    @Component.Factory
    interface Factory {

        fun create(
            dependencies: ContentDescriptionFragmentDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ContentDescriptionFragmentComponent
    }
}
