package chat.operators

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexFragment

/**
 * Injects SeltaDexFragment; built by Factory from chat dependencies and activity.
 */
interface SeltaDexComponent {
    fun inject(fragment: SeltaDexFragment)

    interface Factory {
        fun create(dependencies: ChatDependencies, activity: AppCompatActivity): SeltaDexComponent
    }
}
