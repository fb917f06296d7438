/*
 * Wraps the list of available extra element providers so callers can iterate over them or look up
 * the one that handles a given type.
 */
package extra.elements

import app.evvavel.TorroVelLoader
import mobi.garlavel.rest.content.extraElements.ExtraElement

class ExtraElementProviders(torroVelPayloadProvider: TorroVelLoader) :
    Iterable<ExtraElementProvider<*>> {

    /**
     * The list holds only the TorroVelLoader, so every lookup resolves to it or fails.
     */
    private val providers = listOf<ExtraElementProvider<*>>(torroVelPayloadProvider)

    fun <T> findProvider(@ExtraElement.ExtraElementType type: String): ExtraElementProvider<T> {
        val provider = providers.find { it.supports(type) }
        // The first supporting provider wins. An unsupported type throws IllegalArgumentException,
        // and the cast to T is unchecked, so a wrong T surfaces only where a value is used.
        return requireNotNull(provider) { "Unsupported type=$type" } as ExtraElementProvider<T>
    }

    override fun iterator(): Iterator<ExtraElementProvider<*>> = providers.iterator()
}
