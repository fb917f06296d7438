/*
 * Dagger-style contract for the user-management screen: a Factory builds it from host
 * dependencies, a fragment and an activity, and it then injects ChatUserManagementFragment.
 */
package app.chat.management

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment

interface ChatUserManagementComponent2 {
    interface Factory {
        fun create(
            dependencies: ChatUserManagementDependencies,
            fragment: Fragment,
            activity: AppCompatActivity
        ): ChatUserManagementComponent2
    }

    /**
     * Call this after create, with the fragment that will receive the injected fields.
     */
    fun inject(fragment: ChatUserManagementFragment)
}
