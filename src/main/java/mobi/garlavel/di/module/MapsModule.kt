/*
 * Dagger module that gives map fragments their ViewModel and presenter, both cached per fragment
 * scope.
 */
package mobi.garlavel.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.map.IMapFragmentPresenter
import mobi.garlavel.map.MapFragmentViewModel
import mobi.garlavel.map.clustering_exp.NewMapFragmentPresenter

@Module
class MapsModule {

    /**
     * The ViewModel is fetched from the fragment's ViewModelStore, so the factory object runs only
     * when none exists yet.
     */
    @Provides
    @FragmentScope
    fun provideMapFragmentViewModel(fragment: Fragment): MapFragmentViewModel =
        ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory(MapFragmentViewModelFactory)
        ).get(MapFragmentViewModel::class.java)

    /**
     * Exposes the injected NewMapFragmentPresenter as the IMapFragmentPresenter interface.
     */
    @Provides
    @FragmentScope
    fun provideMapsPresenter(newMapFragmentPresenter: NewMapFragmentPresenter): IMapFragmentPresenter =
        newMapFragmentPresenter
}
