/*
 * Adapts plain provider lambdas to the ViewModelProvider factory interfaces so view models can be
 * built by callers' own construction code. The plain factory ignores the requested class. The
 * saved-state variant lets AbstractSavedStateViewModelFactory create the SavedStateHandle for each
 * key from the owner's registry and defaults, then passes it to the lambda.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

object ViewModelHelper {

    /** Factory that hands out whatever [provider] returns, cast to the requested type. */
    class ProviderBaseFactory<T>(private val provider: () -> T) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VIEW_MODEL_TYPE : ViewModel> create(modelClass: Class<VIEW_MODEL_TYPE>): VIEW_MODEL_TYPE {
            // Because of erasure this cast is unchecked at runtime, so a mismatched provider
            // result fails where the caller uses it.
            return provider() as VIEW_MODEL_TYPE
        }
    }

    /** Like [ProviderBaseFactory], but passes the [SavedStateHandle] on to [provider]. */
    class SavedProviderBaseFactory<T>(
        owner: SavedStateRegistryOwner,
        defaults: Bundle?,
        private val provider: (SavedStateHandle) -> T
    ) : AbstractSavedStateViewModelFactory(owner, defaults) {
        /**
         * The key and modelClass are ignored; only the handle reaches the provider.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <VIEW_MODEL_TYPE : ViewModel> create(key: String, modelClass: Class<VIEW_MODEL_TYPE>, handle: SavedStateHandle): VIEW_MODEL_TYPE = provider(handle) as VIEW_MODEL_TYPE
    }

}
