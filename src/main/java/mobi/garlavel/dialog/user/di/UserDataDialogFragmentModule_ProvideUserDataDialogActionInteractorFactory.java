/*
 * Supplies a UserDataDialogActionInteractor by asking UserDataDialogFragmentModule to build one
 * from a UserDataDialogViewModel. The factory holds the module and a Provider for the view model.
 * get() resolves the view model when it is called and hands both to the static provide method,
 * which rejects a null result.
 */
package mobi.garlavel.dialog.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.dialog.user.model.UserDataDialogActionInteractor;
import mobi.garlavel.dialog.user.model.UserDataDialogViewModel;

public final class UserDataDialogFragmentModule_ProvideUserDataDialogActionInteractorFactory implements Factory<UserDataDialogActionInteractor> {
    public final UserDataDialogFragmentModule module;

    public final Provider<UserDataDialogViewModel> viewModelProvider;

    public UserDataDialogFragmentModule_ProvideUserDataDialogActionInteractorFactory(UserDataDialogFragmentModule module, Provider<UserDataDialogViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public UserDataDialogActionInteractor get() {
        // The view model is looked up again on every call, so whether interactors share one view
        // model depends on how that provider is bound.
        return provideUserDataDialogActionInteractor(module, viewModelProvider.get());
    }

    public static UserDataDialogFragmentModule_ProvideUserDataDialogActionInteractorFactory create(UserDataDialogFragmentModule module, Provider<UserDataDialogViewModel> viewModelProvider) {
        return new UserDataDialogFragmentModule_ProvideUserDataDialogActionInteractorFactory(module, viewModelProvider);
    }

    public static UserDataDialogActionInteractor provideUserDataDialogActionInteractor(UserDataDialogFragmentModule instance, UserDataDialogViewModel viewModel) {
        // A null from the module becomes a NullPointerException with this message instead of being
        // returned to the caller.
        return Preconditions.checkNotNull(instance.provideUserDataDialogActionInteractor(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
