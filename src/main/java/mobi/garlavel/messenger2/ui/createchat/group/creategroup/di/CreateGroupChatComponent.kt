/*
 * Dagger component for the group-chat creation fragment: its factory takes the dependencies
 * interface plus the hosting AppCompatActivity, which is bound as an instance so it can be
 * injected, and the component injects CreateGroupChatFragment.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment

@FragmentScope
@Component(dependencies = [CreateGroupChatDependencies::class])
interface CreateGroupChatComponent {

    fun inject(fragment: CreateGroupChatFragment)

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: CreateGroupChatDependencies,
            @BindsInstance activity: AppCompatActivity
        ): CreateGroupChatComponent
    }
}
