package app.feed.extras

import h00.n_2
import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * Stores extra elements and looks them up by type string.
 */
interface ExtraElementsRepository {

    fun saveElements(elements: List<ExtraElement>)

    fun observeSupportedElements(supportedElements: List<String>): n_2<List<ExtraElement>>

    fun findElement(type: String): ExtraElement?
}
