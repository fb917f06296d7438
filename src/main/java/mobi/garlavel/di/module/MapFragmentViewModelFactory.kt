/*
 * Builds a new MapFragmentViewModel with no arguments on each invocation, for use by ViewModel
 * factories.
 */
package mobi.garlavel.di.module

import mobi.garlavel.map.MapFragmentViewModel

internal object MapFragmentViewModelFactory : () -> MapFragmentViewModel {
    override fun invoke(): MapFragmentViewModel = MapFragmentViewModel()
}
