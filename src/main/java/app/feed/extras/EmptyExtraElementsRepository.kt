package app.feed.extras

import h00.n_2
import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * Keeps nothing. Saves are dropped and findElement always returns null.
 */
class EmptyExtraElementsRepository : ExtraElementsRepository {

    override fun saveElements(elements: List<ExtraElement>) {
        // no-op
    }

    override fun observeSupportedElements(supportedElements: List<String>): n_2<List<ExtraElement>> {
        return n_2.just(mutableListOf())
    }

    override fun findElement(type: String): ExtraElement? {
        return null
    }
}
