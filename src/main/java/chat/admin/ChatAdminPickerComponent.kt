/*
 * Dagger component that injects ChatAdminPickerFragment, using objects supplied by
 * ChatDependencies.
 */
package chat.admin

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerFragment

@Component(
    dependencies = [ChatDependencies::class]
)
interface ChatAdminPickerComponent {

    fun inject(fragment: ChatAdminPickerFragment)

    @Component.Factory
    interface Factory {
        // The activity is bound as an instance, so it can be injected wherever an
        // AppCompatActivity is needed.
        fun create(
            deps: ChatDependencies,
            @BindsInstance activity: AppCompatActivity
        ): ChatAdminPickerComponent
    }

}
