/*
 * Supplies the wizard's ViewModels from the store of the host FragmentActivity. As a result, every
 * fragment of that activity gets the same instance, and the instance outlives configuration
 * changes. WizardProfileStorage is itself such a ViewModel and is passed into the About and
 * Profile ViewModels, so those two share the profile state it holds.
 */
package mobi.garlavel.profile.wizard.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.profile.wizard.about.viewmodel.AboutViewModel
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel
import mobi.garlavel.profile.wizard.subscribe.repository.WizardSubscribeRepository
import mobi.garlavel.profile.wizard.subscribe.viewmodel.SubscribeViewModel
import mobi.garlavel.social.auth.AuthSessionManager

@Module
class WizardActivityModule {

    @Provides
    @ActivityScope
    fun provideAboutViewModel(activity: FragmentActivity, wizardProfileStorage: WizardProfileStorage): AboutViewModel =
        ViewModelProvider(activity, ViewModelFactory { AboutViewModel(wizardProfileStorage) })[AboutViewModel::class.java]

    @Provides
    @ActivityScope
    fun provideProfileViewModel(activity: FragmentActivity, wizardProfileStorage: WizardProfileStorage): ProfileViewModel =
        ViewModelProvider(activity, ViewModelFactory { ProfileViewModel(wizardProfileStorage) })[ProfileViewModel::class.java]

    @Provides
    @ActivityScope
    fun provideSubscribeViewModel(activity: FragmentActivity, repository: WizardSubscribeRepository): SubscribeViewModel =
        ViewModelProvider(activity, ViewModelFactory { SubscribeViewModel(repository) })[SubscribeViewModel::class.java]

    /**
     * The storage lives in the same activity store as the ViewModels that depend on it, so it
     * lasts as long as they do.
     */
    @Provides
    @ActivityScope
    fun provideWizardProfileStorage(activity: FragmentActivity, authSessionManager: AuthSessionManager): WizardProfileStorage =
        ViewModelProvider(activity, ViewModelFactory { WizardProfileStorage(authSessionManager) })[WizardProfileStorage::class.java]

    /**
     * The factory ignores modelClass and returns whatever the lambda builds. The unchecked cast is
     * sound only because each provider pairs its lambda with the matching class; a mismatch would
     * fail with ClassCastException at the caller. The lambda runs only when the store has no
     * instance yet, so the dependencies it captures take effect only on first creation.
     */
    private class ViewModelFactory(private val provider: () -> ViewModel) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = provider() as VM
    }
}
