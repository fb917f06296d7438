/*
 * Produces a UserDataDialogViewStateProvider from a UserDataDialogViewModel by delegating to
 * UserDataDialogFragmentModule. get() pulls the view model from its Provider each time and passes
 * it, with the module, to the static provide method, which throws if the module hands back null.
 */
package mobi.garlavel.dialog.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.dialog.user.model.UserDataDialogViewModel;
import mobi.garlavel.dialog.user.model.UserDataDialogViewStateProvider;

public final class UserDataDialogFragmentModule_ProvideUserDataDialogViewStateProviderFactory implements Factory<UserDataDialogViewStateProvider> {
    public final UserDataDialogFragmentModule module;

    public final Provider<UserDataDialogViewModel> viewModelProvider;

    public UserDataDialogFragmentModule_ProvideUserDataDialogViewStateProviderFactory(UserDataDialogFragmentModule module, Provider<UserDataDialogViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public UserDataDialogViewStateProvider get() {
        // The view model is looked up fresh on each call; this factory caches no view model and no
        // result.
        return provideUserDataDialogViewStateProvider(module, viewModelProvider.get());
    }

    public static UserDataDialogFragmentModule_ProvideUserDataDialogViewStateProviderFactory create(UserDataDialogFragmentModule module, Provider<UserDataDialogViewModel> viewModelProvider) {
        return new UserDataDialogFragmentModule_ProvideUserDataDialogViewStateProviderFactory(module, viewModelProvider);
    }

    public static UserDataDialogViewStateProvider provideUserDataDialogViewStateProvider(UserDataDialogFragmentModule instance, UserDataDialogViewModel viewModel) {
        // Callers that already hold a module and a view model can call this without building a
        // factory; a null from the module turns into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideUserDataDialogViewStateProvider(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
