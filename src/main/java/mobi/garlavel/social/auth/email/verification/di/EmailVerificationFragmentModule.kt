/*
 * Supplies the email-verification and change-email view models for fragment-scoped injection. Each
 * is built through a ViewModelProvider bound to the injected fragment, so the instance lives in
 * that fragment's ViewModel store.
 */
package mobi.garlavel.social.auth.email.verification.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.auth.email.verification.repository.ChangeEmailRepository
import mobi.garlavel.social.auth.email.verification.repository.EmailVerificationRepository
import mobi.garlavel.social.auth.email.verification.viewmodel.ChangeEmailViewModel
import mobi.garlavel.social.auth.email.verification.viewmodel.EmailVerificationViewModel

@Module
class EmailVerificationFragmentModule {

    /**
     * ViewModelProvider returns an instance already held in the fragment's store, so the lambda
     * and its repository are used only on first creation; FragmentScope keeps one provided
     * reference per component.
     */
    @Provides
    @FragmentScope
    fun provideEmailVerificationViewModel(
        fragment: Fragment,
        repository: EmailVerificationRepository
    ): EmailVerificationViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory { EmailVerificationViewModel(repository) }
        ).get(EmailVerificationViewModel::class.java)
    }

    @Provides
    @FragmentScope
    fun provideChangeEmailViewModel(
        fragment: Fragment,
        repository: ChangeEmailRepository
    ): ChangeEmailViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory { ChangeEmailViewModel(repository) }
        ).get(ChangeEmailViewModel::class.java)
    }
}
