/*
 * Hands out LiveData for extra element types and starts a load only when ExtraElementLoadChecker
 * reports that nothing is loading, loaded or failed. getPayload saves the latest payload into
 * SavedStateHandle under a per-type key and falls back to that saved copy when no live value
 * exists. setup must run before any other method because both fields are lateinit, and onCleared
 * clears every provider.
 */
package extra.elements

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import lifecycle.livedata.getLatestValue
import mobi.garlavel.rest.content.extraElements.ExtraElement
import mobi.garlavel.messenger.repository.livedata.Resource

class ExtraElementsViewModel(private val state: SavedStateHandle) : ViewModel() {

    private lateinit var providers: ExtraElementProviders

    private lateinit var payloadCriterion: ExtraElementLoadChecker

    private fun <T> readState(@ExtraElement.ExtraElementType type: String): T? {
        // Each type has its own key, so payloads of different types never overwrite each other.
        return state.get<T>("mobi.garlavel.gallery.items.elements.backend.key.$type")
    }

    private fun <T> writeState(@ExtraElement.ExtraElementType type: String, data: T) {
        state["mobi.garlavel.gallery.items.elements.backend.key.$type"] = data
    }

    override fun onCleared() {
        // If setup never ran, this throws UninitializedPropertyAccessException because providers
        // is unset.
        clearProviders()
        super.onCleared()
    }

    fun clearProviders() {
        for (provider in providers) {
            provider.clear()
        }
    }

    fun <T> getPayload(@ExtraElement.ExtraElementType type: String): T? {
        // This call may start a load. A non-null latest value is saved and returned, and otherwise
        // the value saved earlier for this type is returned.
        return getLatestValue(getElementLiveData<T>(type))?.also { writeState(type, it) } ?: readState(type)
    }

    fun <T> getElementLiveData(@ExtraElement.ExtraElementType type: String): LiveData<Resource<T>> {
        val provider = providers.findProvider<T>(type)
        // Repeated calls while a load is in progress or finished reuse the existing state instead
        // of fetching again.
        if (payloadCriterion.isPayloadRequired(type)) {
            provider.load(type)
        }
        return provider.get(type)
    }

    fun setup(providers: ExtraElementProviders, payloadCriterion: ExtraElementLoadChecker) {
        this.providers = providers
        this.payloadCriterion = payloadCriterion
    }

    fun refreshElement(@ExtraElement.ExtraElementType type: String) {
        // Unlike getElementLiveData, this loads unconditionally and bypasses the checker.
        providers.findProvider<Any>(type).load(type)
    }

    companion object;
}
