/*
 * Declares the injector for ChatSettingsFragment and a factory that builds it from
 * ChatSettingsDependencies plus the hosting AppCompatActivity.
 */
package app.chat.settings

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsFragment

interface ChatSettingsComponent {
    fun inject(fragment: ChatSettingsFragment)

    interface Factory {

        fun create(
            dependencies: ChatSettingsDependencies,
            activity: AppCompatActivity
        ): ChatSettingsComponent
    }
}
