/*
 * Dagger component that injects ExploreTwoChatCompilationFragment, drawing bindings from an
 * ExploreTwoChatCompilationDependencies object, the sharing and unread-content-filter modules, and
 * the AppCompatActivity passed to its factory.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.module.SharingModule
import mobi.garlavel.di.module.UnreadContentFilterModule
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment

@Component(
    dependencies = [ExploreTwoChatCompilationDependencies::class],
    modules = [
        SharingModule::class,
        UnreadContentFilterModule::class
    ]
)
@FragmentScope
interface ExploreTwoChatCompilationComponent {
    @Component.Factory
    interface Factory {
        /**
         * Both arguments are required; the activity is bound as an instance, so anything in this
         * graph can ask for AppCompatActivity.
         */
        fun create(
            dependencies: ExploreTwoChatCompilationDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ExploreTwoChatCompilationComponent
    }

    fun inject(fragment: ExploreTwoChatCompilationFragment)
}
