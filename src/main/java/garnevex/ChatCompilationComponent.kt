/*
 * Injection component for the explore chat compilation fragment; its Factory builds it from
 * ChatCompilationDependencies and the hosting activity before inject is called.
 */
package garnevex

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment

interface ChatCompilationComponent {

    fun inject(fragment: ExploreTwoChatCompilationFragment)

    interface Factory {
        fun create(
            dependencies: ChatCompilationDependencies,
            activity: AppCompatActivity
        ): ChatCompilationComponent
    }
}
