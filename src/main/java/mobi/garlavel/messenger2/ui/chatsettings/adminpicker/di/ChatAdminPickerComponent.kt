/*
 * Dagger component that injects ChatAdminPickerFragment at fragment scope. Its factory takes a
 * ChatAdminPickerDependencies object, whose properties become the available bindings, and also
 * binds the given AppCompatActivity into the same graph.
 */
package mobi.garlavel.messenger2.ui.chatsettings.adminpicker.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerFragment

@Component(dependencies = [ChatAdminPickerDependencies::class])
@FragmentScope
interface ChatAdminPickerComponent {

    fun inject(fragment: ChatAdminPickerFragment)

    @Component.Factory
    interface Factory {

        fun create(dependencies: ChatAdminPickerDependencies,
                   @BindsInstance activity: AppCompatActivity): ChatAdminPickerComponent
    }
}
