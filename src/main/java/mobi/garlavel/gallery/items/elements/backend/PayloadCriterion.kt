/*
 * Decides, from a payload's current resource state, whether to start loading it and whether it can
 * be shown.
 */
package mobi.garlavel.gallery.items.elements.backend

import javax.inject.Inject
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.extraElements.ExtraElement

class PayloadCriterion @Inject constructor(
    private val providers: PayloadProviders
) {
    private inline fun <reified T> get(providers: PayloadProviders, @ExtraElement.ExtraElementType type: String) =
        providers.getProviderForType<T>(type).get(type).value

    fun shouldLoadPayload(@ExtraElement.ExtraElementType type: String): Boolean {
        // Checked first because getProviderForType throws for an unsupported type.
        if (!providers.any { it.isSupported(type) }) return false
        val resource = get<Any?>(providers, type)
        // True only when the resource is none of success-with-data, loading or error, so
        // in-flight, loaded and failed payloads are not requested again.
        return !Resource.isSuccessWithData(resource) && !Resource.isLoading(resource) && !Resource.isError(resource)
    }

    /**
     * Has no support check, so an unsupported type throws IllegalArgumentException.
     */
    fun canShowElement(@ExtraElement.ExtraElementType type: String) = Resource.isSuccessWithData(get<Any?>(providers, type))
}
