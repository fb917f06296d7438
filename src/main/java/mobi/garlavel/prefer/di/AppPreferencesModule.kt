/*
 * Supplies the preferences screen's repository and view model within fragment scope. The
 * repository is built with no arguments.
 */
package mobi.garlavel.prefer.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.prefer.AppPreferencesViewModel
import mobi.garlavel.prefer.repository.AppPreferencesRepository

@Module
class AppPreferencesModule {

    @Provides
    @FragmentScope
    fun provideAppPreferencesRepository(): AppPreferencesRepository = AppPreferencesRepository()

    @Provides
    @FragmentScope
    fun provideAppPreferencesViewModel(
        fragment: Fragment
    ): AppPreferencesViewModel {
        // Because the provider is keyed to the fragment, a recreated fragment gets back the
        // existing view model. The factory lambda runs only when none exists yet, and it wraps the
        // SavedStateHandle it is given in a new AppPreferencesViewModel.
        return ViewModelProvider(
            fragment,
            ViewModelHelper
                .SavedProviderBaseFactory(
                    fragment,
                    null
                ) { state -> AppPreferencesViewModel(state) }
        ).get(AppPreferencesViewModel::class.java)
    }
}
