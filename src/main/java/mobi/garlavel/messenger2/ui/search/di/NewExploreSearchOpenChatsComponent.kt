/*
 * Dagger component for the explore search open-chats fragment, combining its dependencies
 * interface with SearchModule bindings and the fragment and activity bound at creation.
 */
package mobi.garlavel.messenger2.ui.search.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment
import mobi.garlavel.search.di.SearchModule
import app.explore.search.NewExploreSearchOpenChatsDependencies

@Component(dependencies = [NewExploreSearchOpenChatsDependencies::class], modules = [SearchModule::class])
@FragmentScope
interface NewExploreSearchOpenChatsComponent {
    @Component.Factory
    interface Factory {
        /**
         * Both bound instances become injectable by type, and passing null for either fails when
         * the component is built.
         */
        fun create(
            dependencies: NewExploreSearchOpenChatsDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): NewExploreSearchOpenChatsComponent
    }

    fun inject(fragment: NewExploreSearchOpenChatsFragment)
}
