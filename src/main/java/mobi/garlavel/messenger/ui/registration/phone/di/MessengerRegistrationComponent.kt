/*
 * Dagger component that builds the fragment-scoped object graph for MessengerRegistrationFragment
 * from two modules plus the getters of MessengerRegistrationDependencies. Factory.create runs
 * first and binds the given Fragment and AppCompatActivity as instances; inject then fills the
 * fragment's injected members from that graph.
 */
package mobi.garlavel.messenger.ui.registration.phone.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.di.MessengerFragmentModule
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragment
import mobi.garlavel.profile.wizard.di.WizardFragmentModule

@Component(
    modules = [MessengerFragmentModule::class, WizardFragmentModule::class],
    dependencies = [MessengerRegistrationDependencies::class]
)
@FragmentScope
interface MessengerRegistrationComponent {

    fun inject(registrationFragment: MessengerRegistrationFragment)

    @Component.Factory
    interface Factory {
        // All three arguments are required, but only the last two become bindings in their own
        // right.
        fun create(
            messengerRegistrationDependencies: MessengerRegistrationDependencies,
            @BindsInstance fragment: Fragment,
            @BindsInstance activity: AppCompatActivity
        ): MessengerRegistrationComponent
    }
}
