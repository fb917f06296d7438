/*
 * Supplies map-screen objects: the state ViewModel is scoped to the given fragment through
 * ViewModelProvider, and the presenter is bound to the map view interface as passed.
 */
package app.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.clustering.MapPresenter
import app.viewmodel.ViewModelHelper
import geo.GeoMapView
import geo.GeoStateViewModel

internal class MapModule {

    fun provideMapViewModel(fragment: Fragment): GeoStateViewModel {
        // ViewModelProvider runs this lambda only when the fragment has no GeoStateViewModel
        // stored yet; later calls for that fragment return the stored one.
        val viewModelFactory = ViewModelHelper.ProviderBaseFactory {
            createMapViewModel()
        }
        return ViewModelProvider(fragment, viewModelFactory)[GeoStateViewModel::class.java]
    }

    private fun createMapViewModel(): GeoStateViewModel {
        return GeoStateViewModel()
    }

    fun provideMapFragmentPresenter(newMapFragmentPresenter: MapPresenter): GeoMapView {
        return newMapFragmentPresenter
    }
}
