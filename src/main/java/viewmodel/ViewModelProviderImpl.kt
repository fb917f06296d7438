package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import keys.ViewModelKeys
import kotlin.reflect.KClass

/**
 * Returns the view models kept in [store], creating missing ones with [factory].
 *
 * @param store   where the view models are kept.
 * @param factory creates the view models that are not in [store] yet.
 * @param extras  extras passed to [factory] on creation.
 */
class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {

    /**
     * Returns the view model stored under [key] if it is an instance of [modelClass],
     * otherwise creates a new one and stores it under [key].
     */
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelKeys.defaultKey(modelClass)
    ): T {
        val viewModel = store[key]
        // isInstance is false for null. So a missing entry and an entry of another class both lead
        // to creation, which replaces whatever was stored under key.
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }
        val modelExtras = MutableCreationExtras(extras)
        // The factory can read the storage key under ViewModelKey from these extras.
        modelExtras.set(ViewModelKeys.ViewModelKey, key)
        val created = createViewModel(factory, modelClass, modelExtras)
        store.put(key, created)
        return created
    }
}
