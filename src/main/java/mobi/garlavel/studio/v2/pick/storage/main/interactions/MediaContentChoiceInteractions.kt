/*
 * Turns media content choices into a hot stream. Each call to mediaContentChosen emits the content
 * to current subscribers of chosenMediaContentChanges, and one instance is shared within a
 * fragment scope.
 */
package mobi.garlavel.studio.v2.pick.storage.main.interactions

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

@FragmentScope
class MediaContentChoiceInteractions @Inject constructor() : Interactions {

    /**
     * A PublishSubject keeps no history, so choices made before anyone subscribes are lost.
     */
    private val chosenContentSubject = PublishSubject.create<StudioMediaContent>()
    val chosenMediaContentChanges: Observable<StudioMediaContent> = chosenContentSubject

    fun mediaContentChosen(studioContent: StudioMediaContent) {
        chosenContentSubject.onNext(studioContent)
    }
}
