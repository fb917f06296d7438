/*
 * Hands out payload LiveData per extra element type and asks the provider to load only when
 * PayloadCriterion allows it. init must run before any other call, including onCleared, because
 * both fields are lateinit.
 */
package mobi.garlavel.gallery.items.elements.backend

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import mobi.garlavel.arch.view.model.commons.data
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * Gives access to payloads of extra elements through [PayloadProviders].
 * The last received payload of each type is kept in the [SavedStateHandle].
 */
class PayloadViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    private lateinit var providers: PayloadProviders
    private lateinit var payloadCriterion: PayloadCriterion
    /**
     * The key is a fixed prefix plus the type, so each type keeps one saved value.
     */
    private fun <T : Any> restorePayload(@ExtraElement.ExtraElementType type: String) =
        savedStateHandle.get<T>("mobi.garlavel.gallery.items.elements.backend.key.$type")

    private fun <T : Any> savePayload(@ExtraElement.ExtraElementType type: String, data: T?) =
        savedStateHandle.set("mobi.garlavel.gallery.items.elements.backend.key.$type", data)

    fun init(providers: PayloadProviders, payloadCriterion: PayloadCriterion) {
        this.providers = providers
        this.payloadCriterion = payloadCriterion
    }

    fun clearAll() {
        providers.forEach { it.clear() }
    }

    fun clearModel(@ExtraElement.ExtraElementType type: String) {
        providers.getProviderForType<Any>(type).clear()
    }

    override fun onCleared() {
        clearAll()
        super.onCleared()
    }

    /**
     * Takes the data of the LiveData's current resource; a non-null value is saved and returned,
     * otherwise the last saved value for the type is returned, which may be null.
     */
    fun <T : Any> getPayload(@ExtraElement.ExtraElementType type: String): T? {
        val data = getPayloadData<T>(type).data
        return if (data != null) {
            savePayload(type, data)
            data
        } else {
            restorePayload<T>(type)
        }
    }

    fun <T : Any> getPayloadData(@ExtraElement.ExtraElementType type: String): LiveData<Resource<T>> {
        val providerForType = providers.getProviderForType<T>(type)
        // Skipped while loading, after success with data and after an error, so repeated calls do
        // not restart a request.
        if (payloadCriterion.shouldLoadPayload(type)) {
            providerForType.load(type)
        }
        return providerForType.get(type)
    }

    /**
     * Loads unconditionally, without consulting the criterion.
     */
    fun load(@ExtraElement.ExtraElementType type: String) {
        providers.getProviderForType<Any>(type).load(type)
    }

    companion object {
    }
}
