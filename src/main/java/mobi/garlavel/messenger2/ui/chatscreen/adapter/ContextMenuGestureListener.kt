/*
 * Turns long presses detected by a GestureDetector into Unit emissions on the longTap stream; only
 * subscribers present at the press receive it.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ContextMenuGestureListener : GestureDetector.SimpleOnGestureListener() {

    private val longTapSubject = PublishSubject.create<Unit>()

    val longTap: Observable<Unit> = longTapSubject

    override fun onLongPress(e: MotionEvent) {
        longTapSubject.onNext(Unit)
    }
}
