/*
 * Supplies extra elements to the session manager: loadExtraElements streams element lists for
 * given types, with single-type lookup and insertion.
 */
package mobi.garlavel.extraElements.session

import io.reactivex.Observable
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.rest.content.extraElements.ExtraElement

interface ExtraElementsRepository : Repository {

    fun query(type: String): ExtraElement?

    fun loadExtraElements(supportedElements: List<String>):
            Observable<List<ExtraElement>>

    fun insert(elements: List<ExtraElement>)

}
