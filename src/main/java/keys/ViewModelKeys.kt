/*
 * Re-exports the view-model creation-extras key and builds the default key from a class's
 * canonical name.
 */
package keys

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelKeys {

    val ViewModelKey: CreationExtras.Key<String> = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY

    fun defaultKey(modelClass: KClass<*>): String {
        // Local and anonymous classes have no canonical name and fail with
        // IllegalArgumentException.
        val canonicalName = requireNotNull(modelClass.java.canonicalName) {
            "Local and anonymous classes can not be ViewModels"
        }
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
    }
}
