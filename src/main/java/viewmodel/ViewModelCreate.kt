package viewmodel

import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import kotlin.reflect.KClass

/**
 * Creates a view model with [factory], falling back to the older creation methods
 * when the factory does not implement the newer ones.
 */
internal inline fun <VM : d1_2> createViewModel(
    factory: f1_2.c_2,
    modelClass: KClass<VM>,
    extras: CreationExtras
): VM {
    // Each AbstractMethodError falls back to the next older creation method, ending with the
    // class-only one.
    return try {
        factory.a(modelClass, extras)
    } catch (e: AbstractMethodError) {
        try {
            factory.c(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            factory.b(modelClass.java)
        }
    }
}
