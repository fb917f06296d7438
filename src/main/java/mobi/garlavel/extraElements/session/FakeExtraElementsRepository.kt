/*
 * Does nothing: query always returns null, insert discards its input, and loadExtraElements emits
 * one empty list, so a session built on it shows no elements.
 */
package mobi.garlavel.extraElements.session

import io.reactivex.Observable
import mobi.garlavel.rest.content.extraElements.ExtraElement

class FakeExtraElementsRepository :
    ExtraElementsRepository {

    override fun query(type: String): ExtraElement? {
        return null
    }

    override fun insert(elements: List<ExtraElement>) {
    }

    override fun loadExtraElements(supportedElements: List<String>): Observable<List<ExtraElement>> {
        return Observable.just(arrayListOf())
    }

}
