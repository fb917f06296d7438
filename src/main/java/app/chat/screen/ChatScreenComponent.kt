/*
 * Injects a ChatScreenFragment; its factory builds the component from ChatScreenDependencies
 * together with the hosting fragment and activity.
 */
package app.chat.screen

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment

interface ChatScreenComponent {

    fun inject(fragment: ChatScreenFragment)

    interface ChatScreenComponentFactory {

        fun create(
            dependencies: ChatScreenDependencies,
            fragment: Fragment,
            activity: AppCompatActivity,
        ): ChatScreenComponent
    }
}
