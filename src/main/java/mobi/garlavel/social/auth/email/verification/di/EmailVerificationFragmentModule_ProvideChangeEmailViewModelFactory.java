/*
 * Supplies a ChangeEmailViewModel by asking an EmailVerificationFragmentModule instance to build
 * one from a Fragment and a ChangeEmailRepository. get() resolves both providers and calls the
 * module method on every call. The FragmentScope named in ScopeMetadata is only recorded here;
 * nothing in this class caches the result.
 */
package mobi.garlavel.social.auth.email.verification.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.email.verification.repository.ChangeEmailRepository;
import mobi.garlavel.social.auth.email.verification.viewmodel.ChangeEmailViewModel;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationFragmentModule_ProvideChangeEmailViewModelFactory implements Factory<ChangeEmailViewModel> {
    private final EmailVerificationFragmentModule module;
    private final Provider<Fragment> fragmentProvider;
    private final Provider<ChangeEmailRepository> changeEmailRepositoryProvider;

    public EmailVerificationFragmentModule_ProvideChangeEmailViewModelFactory(
            EmailVerificationFragmentModule module, Provider<Fragment> fragmentProvider,
            Provider<ChangeEmailRepository> changeEmailRepositoryProvider) {
        // The module is kept because its provide method is an instance method. Neither the
        // constructor nor create checks it for null.
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.changeEmailRepositoryProvider = changeEmailRepositoryProvider;
    }

    @Override
    public ChangeEmailViewModel get() {
        return provideChangeEmailViewModel(module, fragmentProvider.get(), changeEmailRepositoryProvider.get());
    }

    public static EmailVerificationFragmentModule_ProvideChangeEmailViewModelFactory create(
            EmailVerificationFragmentModule module, Provider<Fragment> fragmentProvider,
            Provider<ChangeEmailRepository> changeEmailRepositoryProvider) {
        return new EmailVerificationFragmentModule_ProvideChangeEmailViewModelFactory(module, fragmentProvider, changeEmailRepositoryProvider);
    }

    public static ChangeEmailViewModel provideChangeEmailViewModel(EmailVerificationFragmentModule instance,
            Fragment fragment, ChangeEmailRepository changeEmailRepository) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null view model fails here rather than reaching an injected field.
        return Preconditions.checkNotNullFromProvides(instance.provideChangeEmailViewModel(fragment, changeEmailRepository));
    }
}
