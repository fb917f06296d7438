/*
 * Relays chosen tag strings to whoever currently subscribes to observeTags; tags emitted with no
 * subscriber are lost.
 */
package tags2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject


class TagChoiceInteractions {

    private val tagsSubject: PublishSubject<String> = PublishSubject.create()

    fun observeTags(): Observable<String> = tagsSubject

    fun emitTag(tag: String) {
        tagsSubject.onNext(tag)
    }
}
