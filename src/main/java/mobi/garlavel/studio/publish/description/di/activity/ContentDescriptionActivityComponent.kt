/*
 * Activity-scoped Dagger component that injects the description activity from external
 * dependencies, StudioModule and the bound activity. Because it extends the fragment dependencies
 * interface, it can itself be passed to the fragment component's factory, which then reads the
 * view model and keyboard controller from it.
 */
package mobi.garlavel.studio.publish.description.di.activity

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.studio.di.StudioModule
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity
import mobi.garlavel.studio.publish.description.di.fragment.ContentDescriptionFragmentDependencies

@ActivityScope
@Component(modules = [StudioModule::class],
    dependencies = [ContentDescriptionActivityDependencies::class])
interface ContentDescriptionActivityComponent : ContentDescriptionFragmentDependencies {

    fun inject(activity: ContentDescriptionActivity)

    @Component.Factory
    interface Factory {

        fun create(
            dependencies: ContentDescriptionActivityDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ContentDescriptionActivityComponent
    }
}
