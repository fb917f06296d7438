/*
 * Declares a component that injects ChatBlockedFragment. Its Factory builds the component from
 * ChatBlockedDependencies plus the hosting fragment and activity.
 */
package app.pridarix

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment

interface ChatBlockedComponent {
    fun inject(fragment: ChatBlockedFragment)

    interface Factory {
        fun create(
            dependencies: ChatBlockedDependencies,
            fragment: Fragment,
            activity: AppCompatActivity
        ): ChatBlockedComponent
    }
}
