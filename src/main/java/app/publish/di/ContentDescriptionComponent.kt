/*
 * Dagger component that injects ContentDescriptionActivity, drawing every provided object from
 * ContentDescriptionDependencies.
 */
package app.publish.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import garraria.BaseComponent
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity

@Component(dependencies = [ContentDescriptionDependencies::class])
interface ContentDescriptionComponent : BaseComponent {
    fun inject(activity: ContentDescriptionActivity)

    @Component.Factory
    interface Factory {
        // The given AppCompatActivity is bound into the graph, so anything injected can request it
        // directly.
        fun create(
            dependencies: ContentDescriptionDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ContentDescriptionComponent
    }
}
