/*
 * Activity-scoped signal: showNextDialog pushes a marker through a publish subject so that current
 * subscribers advance to the next dialog.
 */
package mobi.garlavel.gallery.dialog

import co.`milavia`.bricks.utils.ACTION_PERFORMED

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class GalleryDialogInteractor
@Inject
constructor() {

    // A publish subject does not replay, so a signal sent while nobody is subscribed is lost.
    private val dialogSubject = PublishSubject.create<Any>()
    val dialogObservable: Observable<Any> = dialogSubject

    fun showNextDialog() {
        dialogSubject.onNext(ACTION_PERFORMED)
    }
}
