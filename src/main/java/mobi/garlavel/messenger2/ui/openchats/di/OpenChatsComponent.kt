/*
 * Dagger component for the open-chats fragment: its graph combines the OpenChatsDependencies
 * getters with the activity bound at creation, and inject fills the fragment's injected members.
 */
package mobi.garlavel.messenger2.ui.openchats.di

import androidx.appcompat.app.AppCompatActivity

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.openchats.OpenChatsFragment

@Component(dependencies = [OpenChatsDependencies::class])
@FragmentScope
interface OpenChatsComponent {
    @Component.Factory
    interface Factory {
        fun create(dependencies: OpenChatsDependencies, @BindsInstance activity: AppCompatActivity): OpenChatsComponent
    }

    fun inject(fragment: OpenChatsFragment)
}
