/*
 * Dagger module that supplies the views screen's view model to a fragment-scoped graph.
 */
package mobi.garlavel.profile.views.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.views.model.ViewsRepository
import mobi.garlavel.profile.views.model.ViewsViewModel

@Module
class ViewedModule {
    /**
     * ViewModelProvider returns the fragment's existing ViewsViewModel if its store has one, so
     * the factory lambda and the injected repository are used only when none exists yet.
     */
    @Provides
    @FragmentScope
    fun provideViewedViewModel(fragment: Fragment, repository: ViewsRepository): ViewsViewModel =
        ViewModelProvider(fragment, ViewModelHelper.ProviderBaseFactory { ViewsViewModel(repository) })
            .get(ViewsViewModel::class.java)
}
