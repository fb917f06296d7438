/*
 * Builds the Dagger graph for the chat settings fragment. The factory takes the outside
 * ChatSettingsDependencies and the activity, which it binds as an instance, and inject fills the
 * fragment's fields.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsFragment

@FragmentScope
@Component(dependencies = [ChatSettingsDependencies::class])
interface ChatSettingsComponent {

    fun inject(fragment: ChatSettingsFragment)

    @Component.Factory
    interface Factory {

        fun create(dependencies: ChatSettingsDependencies, @BindsInstance activity: AppCompatActivity): ChatSettingsComponent
    }
}
