package chat.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import io.reactivex.Observable
import relay.SubjectRelay

internal class LongPressListener : GestureDetector.SimpleOnGestureListener() {

    private val longPressSubject = SubjectRelay.create<Unit>()

    /**
     * Exposed as Observable so callers can subscribe but cannot push events themselves.
     */
    val longPressEvents: Observable<Unit> get() = longPressSubject

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
        // Each long press emits one Unit and carries no event data.
        longPressSubject.onNext(Unit)
    }
}
