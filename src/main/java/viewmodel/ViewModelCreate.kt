package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Creates a view model with [factory], falling back to the older creation methods
 * when the factory does not implement the newer ones.
 */
internal inline fun <VM : ViewModel> createViewModel(
    factory: ViewModelProvider.Factory,
    modelClass: KClass<VM>,
    extras: CreationExtras
): VM {
    // Each AbstractMethodError falls back to the next older creation method, ending with the
    // class-only one.
    return try {
        factory.create(modelClass.java, extras)
    } catch (e: AbstractMethodError) {
        factory.create(modelClass.java)
    }
}
