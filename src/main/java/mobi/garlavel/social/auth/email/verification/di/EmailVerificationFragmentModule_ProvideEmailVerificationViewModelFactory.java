/*
 * Supplies an EmailVerificationViewModel through a module method, with the Fragment and the
 * EmailVerificationRepository coming from providers. Each get() call fetches both dependencies
 * afresh and delegates to the static provideEmailVerificationViewModel, which calls the module and
 * rejects a null result. The FragmentScope in ScopeMetadata does not make this class reuse a view
 * model; every call here reaches the module again.
 */
package mobi.garlavel.social.auth.email.verification.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.email.verification.repository.EmailVerificationRepository;
import mobi.garlavel.social.auth.email.verification.viewmodel.EmailVerificationViewModel;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationFragmentModule_ProvideEmailVerificationViewModelFactory implements Factory<EmailVerificationViewModel> {
    private final EmailVerificationFragmentModule module;
    private final Provider<Fragment> fragmentProvider;
    private final Provider<EmailVerificationRepository> emailVerificationRepositoryProvider;

    public EmailVerificationFragmentModule_ProvideEmailVerificationViewModelFactory(
            EmailVerificationFragmentModule module, Provider<Fragment> fragmentProvider,
            Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
        // The module instance stays fixed for the factory's life and is shared by every get()
        // call.
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.emailVerificationRepositoryProvider = emailVerificationRepositoryProvider;
    }

    @Override
    public EmailVerificationViewModel get() {
        // Both providers are resolved before the module method runs, so a failing provider stops
        // the call before any view model is built.
        return provideEmailVerificationViewModel(module, fragmentProvider.get(), emailVerificationRepositoryProvider.get());
    }

    public static EmailVerificationFragmentModule_ProvideEmailVerificationViewModelFactory create(
            EmailVerificationFragmentModule module, Provider<Fragment> fragmentProvider,
            Provider<EmailVerificationRepository> emailVerificationRepositoryProvider) {
        return new EmailVerificationFragmentModule_ProvideEmailVerificationViewModelFactory(module, fragmentProvider, emailVerificationRepositoryProvider);
    }

    public static EmailVerificationViewModel provideEmailVerificationViewModel(
            EmailVerificationFragmentModule instance, Fragment fragment,
            EmailVerificationRepository emailVerificationRepository) {
        // A null from the module method becomes a NullPointerException here instead of a null view
        // model being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideEmailVerificationViewModel(fragment, emailVerificationRepository));
    }
}
