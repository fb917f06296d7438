/*
 * Dagger component for the create-chat screen, built through its Factory from a
 * CreateChatDependencies implementation plus the host AppCompatActivity, which injects
 * CreateChatFragment in FragmentScope.
 */
package mobi.garlavel.messenger2.ui.createchat.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment

@FragmentScope
@Component(
        dependencies = [CreateChatDependencies::class],
)
interface CreateChatComponent {

    fun inject(fragment: CreateChatFragment)

    @Component.Factory
    interface Factory {
        // The activity is bound as an instance, so anything in this graph may inject
        // AppCompatActivity directly.
        fun create(
                dependencies: CreateChatDependencies,
                @BindsInstance activity: AppCompatActivity
        ): CreateChatComponent
    }

}
