/*
 * Describes a dependency-injection component that injects a ShareToChatFragment; its Factory
 * builds the component from the share dependencies and the hosting activity.
 */
package app.sharing.di

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger2.ui.sharing.ShareToChatFragment

interface ShareToChatComponent2 {

    interface Factory {

        fun create(
                dependencies: ShareToChatDependencies,
                activity: AppCompatActivity
        ): ShareToChatComponent2
    }

    fun inject(fragment: ShareToChatFragment)
}
