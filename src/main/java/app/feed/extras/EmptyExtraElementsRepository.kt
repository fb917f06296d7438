/*
 * Implements ExtraElementsRepository with no storage: saving discards the list, observing emits
 * one empty list whatever types are asked for, and lookup returns null.
 */
package app.feed.extras

import io.reactivex.Observable
import mobi.garlavel.rest.content.extraElements.ExtraElement

class EmptyExtraElementsRepository : ExtraElementsRepository {

    override fun saveElements(elements: List<ExtraElement>) {
        // no-op
    }

    override fun observeSupportedElements(supportedElements: List<String>): Observable<List<ExtraElement>> {
        return Observable.just(mutableListOf())
    }

    override fun findElement(type: String): ExtraElement? {
        return null
    }
}
