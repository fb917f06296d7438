/*
 * Dagger component for the chat screen: its factory takes a ChatScreenDependencies object plus the
 * hosting Fragment and AppCompatActivity, and inject fills ChatScreenFragment from those and from
 * ChatsFragmentModule.
 */
package mobi.garlavel.messenger2.ui.chatscreen.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.module.ChatsFragmentModule
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment

@Component(
    modules = [ChatsFragmentModule::class],
    dependencies = [ChatScreenDependencies::class]
)
/**
 * Scoped bindings are kept once per component instance, so each create call starts a fresh set of
 * them.
 */
@FragmentScope
interface ChatScreenComponent {

    fun inject(fragment: ChatScreenFragment)

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: ChatScreenDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): ChatScreenComponent
    }
}
