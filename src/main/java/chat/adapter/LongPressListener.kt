package chat.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import reactive.Observable2
import relay.SubjectRelay

internal class LongPressListener : GestureDetector.SimpleOnGestureListener() {

    private val longPressSubject = SubjectRelay.create<Unit>()

    /**
     * Exposed as Observable2 so callers can subscribe but cannot push events themselves.
     */
    val longPressEvents: Observable2<Unit> get() = longPressSubject

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
        // Each long press emits one Unit and carries no event data.
        longPressSubject.onNext(Unit)
    }
}
