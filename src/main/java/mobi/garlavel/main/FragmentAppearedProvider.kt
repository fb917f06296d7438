/*
 * Holds a fragment-scoped appeared flag that one side pushes through onAppearedChanged and others
 * observe as a stream.
 */
package mobi.garlavel.main

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class FragmentAppearedProvider @Inject constructor() {

    /**
     * A BehaviorSubject replays its latest value to new subscribers, and it emits nothing until
     * the first onAppearedChanged call.
     */
    private val fragmentAppearedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val fragmentAppeared: Observable<Boolean> = fragmentAppearedSubject

    fun onAppearedChanged(visibility: Boolean) {
        fragmentAppearedSubject.onNext(visibility)
    }
}
