/*
 * Source exposing lists of strings as an RxJava Observable.
 */
package string.sources

import io.reactivex.Observable


interface StringListSource {

    fun observeStrings(): Observable<List<String>>
}
