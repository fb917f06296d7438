/*
 * Fragment-scoped Dagger component for the publish screens that joins the publish module with the
 * external dependencies interface. Its factory binds the fragment, activity and fragment manager
 * as instances, and the component injects into either publish fragment.
 */
package mobi.garlavel.studio.v2.publish.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.studio.v2.publish.StudioPublishFragment
import mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment

@FragmentScope
@Component(modules = [StudioPublishModule::class], dependencies = [StudioPublishDependencies::class])
interface StudioPublishComponent {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: StudioPublishDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance fragmentManager: FragmentManager = fragment.childFragmentManager
        ): StudioPublishComponent
    }

    /**
     * Each inject method fills the injectable members of that fragment type.
     */
    fun inject(fragment: StudioPublishFragment)
    fun inject(fragment: StudioScheduledPostEditFragment)
}
