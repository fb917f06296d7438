/*
 * Builds a UserDataDialogViewModel through UserDataDialogFragmentModule from three inputs resolved
 * when it is requested: a UserDataRepository, a UserDataDialogCriterion and the host Fragment. The
 * factory keeps one Provider per input alongside the module. get() resolves all three and passes
 * them to the static provide method, which callers that already hold the values can also use
 * directly and which fails fast if the module returns null.
 */
package mobi.garlavel.dialog.user.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.dialog.user.UserDataDialogCriterion;
import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.dialog.user.model.UserDataDialogViewModel;

public final class UserDataDialogFragmentModule_ProvideUserDataDialogViewModelFactory implements Factory<UserDataDialogViewModel> {
    public final UserDataDialogFragmentModule module;

    public final Provider<UserDataRepository> repositoryProvider;

    public final Provider<UserDataDialogCriterion> criterionProvider;

    public final Provider<Fragment> fragmentProvider;

    public UserDataDialogFragmentModule_ProvideUserDataDialogViewModelFactory(UserDataDialogFragmentModule module, Provider<UserDataRepository> repositoryProvider, Provider<UserDataDialogCriterion> criterionProvider, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.criterionProvider = criterionProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public UserDataDialogViewModel get() {
        // Java evaluates arguments left to right, so the repository is resolved first, then the
        // criterion, then the fragment; if one provider throws, the later ones are never asked.
        return provideUserDataDialogViewModel(module, repositoryProvider.get(), criterionProvider.get(), fragmentProvider.get());
    }

    public static UserDataDialogFragmentModule_ProvideUserDataDialogViewModelFactory create(UserDataDialogFragmentModule module, Provider<UserDataRepository> repositoryProvider, Provider<UserDataDialogCriterion> criterionProvider, Provider<Fragment> fragmentProvider) {
        return new UserDataDialogFragmentModule_ProvideUserDataDialogViewModelFactory(module, repositoryProvider, criterionProvider, fragmentProvider);
    }

    public static UserDataDialogViewModel provideUserDataDialogViewModel(UserDataDialogFragmentModule instance, UserDataRepository repository, UserDataDialogCriterion criterion, Fragment fragment) {
        // Checks the module's result so that a null view model fails here with this message.
        return Preconditions.checkNotNull(instance.provideUserDataDialogViewModel(repository, criterion, fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
