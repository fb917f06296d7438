/*
 * Fragment-scoped relay that carries chosen gender strings from the screen's presenter to whoever
 * subscribes to genderChoiceChanges.
 */
package mobi.garlavel.onboarding.gender.interactions

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.di.scope.FragmentScope

/**
 * Relays genders chosen on the gender choice screen
 */
@FragmentScope
class GenderChoiceInteractions @Inject constructor() : Interactions {

    /**
     * A PublishSubject does not replay, so subscribers receive only the genders chosen after they
     * subscribe.
     */
    private val genderChoiceSubject = PublishSubject.create<String>()

    fun genderChoiceChanges(): Observable<String> = genderChoiceSubject

    fun genderChosen(gender: String) = genderChoiceSubject.onNext(gender)
}
