/*
 * Provides the user data dialog's view model in fragment scope and exposes that same instance
 * under both of its interfaces. Actions sent through one interface therefore change the state
 * observed through the other.
 */
package mobi.garlavel.dialog.user.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.dialog.user.UserDataDialogCriterion
import mobi.garlavel.dialog.user.data.UserDataRepository
import mobi.garlavel.dialog.user.model.UserDataDialogActionInteractor
import mobi.garlavel.dialog.user.model.UserDataDialogViewModel
import mobi.garlavel.dialog.user.model.UserDataDialogViewStateProvider

@Module
class UserDataDialogFragmentModule {

    @Provides
    @FragmentScope
    fun provideUserDataDialogViewModel(userDataRepository: UserDataRepository,
                                       criterion: UserDataDialogCriterion,
                                       fragment: Fragment): UserDataDialogViewModel {
        // ViewModelProviders keeps one instance per fragment across configuration changes. The
        // factory lambda runs only when the fragment has no instance yet.
        return ViewModelProviders.of(fragment, ViewModelHelper.ProviderBaseFactory {
            UserDataDialogViewModel(userDataRepository, criterion)
        }).get(UserDataDialogViewModel::class.java)
    }

    @Provides
    @FragmentScope
    fun provideUserDataDialogActionInteractor(viewModel: UserDataDialogViewModel): UserDataDialogActionInteractor =
            viewModel

    @Provides
    @FragmentScope
    fun provideUserDataDialogViewStateProvider(viewModel: UserDataDialogViewModel): UserDataDialogViewStateProvider =
            viewModel

}
