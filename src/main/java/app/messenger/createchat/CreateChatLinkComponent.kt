/*
 * Declares an injector for CreateChatLinkFragment, which its Factory builds from the shared
 * CreateChatDependencies and the host activity.
 */
package app.messenger.createchat

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger2.ui.createchat.group.chatlink.CreateChatLinkFragment

interface CreateChatLinkComponent {

    fun inject(fragment: CreateChatLinkFragment)

    interface Factory {
        fun create(
            dependencies: CreateChatDependencies,
            activity: AppCompatActivity
        ): CreateChatLinkComponent
    }
}
