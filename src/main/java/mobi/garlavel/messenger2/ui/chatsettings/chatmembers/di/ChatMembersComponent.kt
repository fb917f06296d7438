/*
 * Dagger component that injects ChatMembersFragment at fragment scope and takes every shared
 * object from a ChatMembersDependencies instance.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers.di

import androidx.appcompat.app.AppCompatActivity

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment

@FragmentScope
@Component(dependencies = [ChatMembersDependencies::class])
interface ChatMembersComponent {

    fun inject(fragment: ChatMembersFragment)

    @Component.Factory
    interface Factory {
        // Both arguments are required for each new component, and the activity becomes injectable
        // as AppCompatActivity.
        fun create(
            dependencies: ChatMembersDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ChatMembersComponent
    }
}
