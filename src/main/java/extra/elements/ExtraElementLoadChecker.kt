/*
 * Decides whether an extra element type still needs a load. The answer is true only when some
 * provider supports the type and its current Resource is none of loading, success or error, for
 * example when no value has been posted yet.
 */
package extra.elements

import mobi.garlavel.rest.content.extraElements.ExtraElement
import mobi.garlavel.messenger.repository.livedata.Resource

class ExtraElementLoadChecker(private val providers: ExtraElementProviders) {

    /**
     * The cast is unchecked, and an unset LiveData value comes back as null.
     */
    private fun <T> ExtraElementProviders.getStateValue(@ExtraElement.ExtraElementType type: String) = this
        .findProvider<T>(type)
        .get(type).value as Resource<T>?

    fun isPayloadRequired(@ExtraElement.ExtraElementType type: String): Boolean {
        // This guard keeps findProvider from throwing on a type no provider supports.
        if (providers.none { it.supports(type) }) {
            return false
        }
        providers.run {
            val state = getStateValue<Any?>(type)
            return !Resource.isLoading(state) && !Resource.isSuccess(state) && !Resource.isError(state)
        }
    }
}
