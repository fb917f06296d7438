/*
 * Contract for extra-element storage: save a list, stream the elements of given supported types,
 * and look one up by type.
 */
package app.feed.extras

import io.reactivex.Observable
import mobi.garlavel.rest.content.extraElements.ExtraElement

interface ExtraElementsRepository {

    fun saveElements(elements: List<ExtraElement>)

    fun observeSupportedElements(supportedElements: List<String>): Observable<List<ExtraElement>>

    fun findElement(type: String): ExtraElement?
}
