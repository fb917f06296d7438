/*
 * Dagger module that provides the meme summary ViewModel per fragment scope. It takes the
 * ViewModel from the fragment's ViewModelStore, so it outlives configuration changes, and the
 * repository is used only when a new instance must be built.
 */
package mobi.garlavel.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.summary.MemeSummaryViewModel
import mobi.garlavel.gallery.summary.repository.UpdateDescriptionRepository

@Module
class MemeSummaryModule {

    @Provides
    @FragmentScope
    fun provideMemeSummaryViewModel(
        fragment: Fragment,
        repository: UpdateDescriptionRepository
    ): MemeSummaryViewModel =
        ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory(MemeSummaryViewModelFactory(repository))
        ).get(MemeSummaryViewModel::class.java)
}
