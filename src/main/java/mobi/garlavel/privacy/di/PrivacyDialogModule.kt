/*
 * Dagger module that supplies the IabGdprViewModel for fragment-scoped injection, built by a
 * saved-state factory that hands construction to SavedStateViewModelCreator.
 */
package mobi.garlavel.privacy.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.gdpr.IabGdprViewModel

@Module
class PrivacyDialogModule {
    @Provides
    @FragmentScope
    fun provideChangeEmailViewModel(activity: FragmentActivity): IabGdprViewModel {
        // The provider is keyed on the activity's store, so fragments of one activity get the same
        // view model instance.
        return ViewModelProvider(
            activity,
            ViewModelHelper.SavedProviderBaseFactory(activity, null, SavedStateViewModelCreator)
        ).get(IabGdprViewModel::class.java)
    }
}
