/*
 * A Dagger component scoped to one fragment. It takes its bindings from CreateChatLinkDependencies
 * plus the activity supplied at creation, and uses them to inject CreateChatLinkFragment.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.createchat.group.chatlink.CreateChatLinkFragment

@FragmentScope
@Component(
    dependencies = [CreateChatLinkDependencies::class]
)
interface CreateChatLinkComponent {

    @Component.Factory
    interface Factory {

        fun create(
            createChatLinkDependencies: CreateChatLinkDependencies,
            @BindsInstance controllerActivity: AppCompatActivity
        ): CreateChatLinkComponent
    }

    fun inject(fragment: CreateChatLinkFragment)
}
