/*
 * Provides the three pick-screen ViewModels to StudioPickComponent, each obtained through a
 * ViewModelProvider owned by the Fragment bound in the component factory. The provider returns the
 * instance already held in that fragment's ViewModelStore when there is one, so repeated
 * injections and fragment recreation after a configuration change see the same ViewModel. The
 * factory lambda only runs when no instance is stored yet.
 */
package mobi.garlavel.studio.v2.pick.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.studio.v2.pick.network.viewmodel.StudioUrlViewModel
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel
import mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel.StudioStorageTilesViewModel

@Suppress("UNUSED")
@Module
object StudioPickModule {

    @Provides
    @JvmStatic
    fun provideStudioStorageViewModel(fragment: Fragment): StudioStorageViewModel {
        // requireContext is evaluated inside the lambda, so it is read only when the ViewModel is
        // first created, and it throws if the fragment is not attached at that moment.
        val savedStateFactory = { savedStateHandle: SavedStateHandle ->
            StudioStorageViewModel(fragment.requireContext(), savedStateHandle)
        }

        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                savedStateFactory
            )
        ).get(StudioStorageViewModel::class.java)
    }

    @Provides
    @JvmStatic
    fun provideStudioStorageTilesViewModel(fragment: Fragment): StudioStorageTilesViewModel {
        // Unlike the storage ViewModel, this one is built from the SavedStateHandle alone.
        val savedStateFactory = { savedStateHandle: SavedStateHandle ->
            StudioStorageTilesViewModel(savedStateHandle)
        }

        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                savedStateFactory
            )
        ).get(StudioStorageTilesViewModel::class.java)
    }

    @Provides
    @JvmStatic
    fun provideStudioUrlViewModel(fragment: Fragment): StudioUrlViewModel {
        val savedStateFactory = { savedStateHandle: SavedStateHandle ->
            StudioUrlViewModel(savedStateHandle)
        }

        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                savedStateFactory
            )
        ).get(StudioUrlViewModel::class.java)
    }
}
