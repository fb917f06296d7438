/*
 * Contract for injecting a members fragment; its factory builds it from the chat dependencies and
 * the host activity.
 */
package app.chat.members2

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment

interface ChatMembersInjector {
    fun inject(fragment: ChatMembersFragment)

    interface Factory {
        fun create(dependencies: ChatDependencies, activity: AppCompatActivity): ChatMembersInjector
    }
}
