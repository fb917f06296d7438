/*
 * Builds ViewModels scoped to an activity or fragment from a caller's lambda wrapped in a
 * ViewModelProvider.Factory. The plain helpers use ProviderBaseFactory, which just calls the
 * lambda. The Saved variants use SavedProviderBaseFactory, which passes the lambda the
 * SavedStateHandle the framework builds for the owner. ViewModelProvider keeps one instance per
 * class in the owner's store, so the lambda runs only when no T is held there yet.
 */
package mobi.garlavel.arch.di

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

object ViewModelHelper {

    @Suppress("UNCHECKED_CAST")
    class ProviderBaseFactory<T>(private val provider: (() -> T)) : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            // modelClass is not consulted; whatever the provider returns is cast to the VM type
            // the caller requested.
            return provider.invoke() as VM
        }
    }

    @Suppress("UNCHECKED_CAST")
    class SavedProviderBaseFactory<T>(
        owner: SavedStateRegistryOwner,
        defaults: Bundle?,
        private val provider: (SavedStateHandle) -> T
    ) : AbstractSavedStateViewModelFactory(owner, defaults) {
        /**
         * key and modelClass go unused; only the handle, restored from saved state or seeded from
         * defaults, reaches the provider.
         */
        override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
            return provider.invoke(handle) as VM
        }
    }


    inline fun <reified T : ViewModel> onActivity(activity: AppCompatActivity, noinline provider: (() -> T)) : T{
        val modelProvider = ViewModelProvider(activity, ProviderBaseFactory(provider))
        val model: T = modelProvider.get(T::class.java)
        return model
    }

    /**
     * The activity serves as both the ViewModelStoreOwner and the SavedStateRegistryOwner for the
     * handle.
     */
    inline fun <reified T : ViewModel> onActivitySaved(
        activity: FragmentActivity,
        defaults: Bundle? = null,
        noinline provider: (SavedStateHandle) -> T,
    ) : T{
        val modelProvider = ViewModelProvider(activity, SavedProviderBaseFactory(activity, defaults, provider))
        val model: T = modelProvider.get(T::class.java)
        return model
    }

    inline fun <reified T : ViewModel> onFragment(fragment: Fragment, noinline provider: (() -> T)) : T {
        val modelProvider = ViewModelProvider(fragment, ProviderBaseFactory(provider))
        val model: T = modelProvider.get(T::class.java)
        return model
    }

    inline fun <reified T : ViewModel> onFragmentSaved(
        fragment: Fragment,
        defaults: Bundle? = null,
        noinline provider: (SavedStateHandle) -> T,
    ) : T{
        val modelProvider = ViewModelProvider(fragment, SavedProviderBaseFactory(fragment, defaults, provider))
        val model: T = modelProvider.get(T::class.java)
        return model
    }

}
