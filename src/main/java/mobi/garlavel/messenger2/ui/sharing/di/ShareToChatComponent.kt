/*
 * Dagger component for ShareToChatFragment: the factory takes a ShareToChatDependencies
 * implementation, whose getters become bindings, plus an AppCompatActivity bound as an instance,
 * and inject then fills the fragment's @Inject members.
 */
package mobi.garlavel.messenger2.ui.sharing.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.sharing.ShareToChatFragment

@FragmentScope
@Component(dependencies = [ShareToChatDependencies::class])
interface ShareToChatComponent {

    fun inject(fragment: ShareToChatFragment)

    @Component.Factory
    interface Factory {

        fun create(
            dependencies: ShareToChatDependencies,
            @BindsInstance activity: AppCompatActivity,
        ): ShareToChatComponent
    }
}
