/*
 * Builds the fragment-scoped Dagger graph that injects MessengerConfirmScreenFragment. It combines
 * MessengerFragmentModule with the bindings exposed by MessengerConfirmScreenDependencies. Callers
 * obtain it through Factory.create and then call inject.
 */
package mobi.garlavel.messenger.ui.registration.confirm.di

import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.di.MessengerFragmentModule
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmScreenFragment

@FragmentScope
@Component(
    modules = [
        MessengerFragmentModule::class
    ],
    dependencies = [MessengerConfirmScreenDependencies::class]
)
interface MessengerConfirmScreenComponent {
    @Component.Factory
    interface Factory {
        fun create(
            dependencies: MessengerConfirmScreenDependencies,
            @BindsInstance fragmentActivity: AppCompatActivity
        ): MessengerConfirmScreenComponent
    }

    fun inject(messengerConfirmScreenFragment: MessengerConfirmScreenFragment)
}
