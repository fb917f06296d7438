/*
 * Injection component for NewChatListFragment. Its Factory builds one from ChatListDependencies
 * together with the hosting fragment and activity.
 */
package chat.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment

interface ChatListComponent {

    fun inject(fragment: NewChatListFragment)

    interface Factory {

        fun create(
            dependencies: ChatListDependencies,
            fragment: Fragment,
            activity: AppCompatActivity,
        ): ChatListComponent
    }
}
