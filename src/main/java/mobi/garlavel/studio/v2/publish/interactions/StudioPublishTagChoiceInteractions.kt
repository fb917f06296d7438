/*
 * Relays tag choices within one fragment scope through a PublishSubject, so subscribers get only
 * tags chosen after they subscribe and earlier choices are never replayed.
 */
package mobi.garlavel.studio.v2.publish.interactions

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class StudioPublishTagChoiceInteractions @Inject constructor() : Interactions {

    private val tagChoiceSubject = PublishSubject.create<String>()


    fun tagChoiceChanged(): Observable<String> {
        return tagChoiceSubject
    }

    fun tagChosen(tag: String) {
        tagChoiceSubject.onNext(tag)
    }
}
