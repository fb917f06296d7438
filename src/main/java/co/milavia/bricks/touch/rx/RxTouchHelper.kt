/*
 * Turns touches on a view into a cold Observable of TouchEvent. Each subscription builds a
 * CompositeTouchListener wired to five gesture emitters that share one ObservableEmitter, installs
 * it as the view's touch listener, and removes it again on disposal. A map records which
 * subscription currently owns each view.
 */
package co.`milavia`.bricks.touch.rx

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.DialogFragment

import co.`milavia`.bricks.touch.config.DefaultTouchConfig
import co.`milavia`.bricks.touch.config.TouchConfig
import co.`milavia`.bricks.touch.container.ActivityContainer
import co.`milavia`.bricks.touch.container.DialogContainer
import co.`milavia`.bricks.touch.container.DialogFragmentContainer
import co.`milavia`.bricks.touch.container.TargetContainer
import co.`milavia`.bricks.touch.listener.CompositeTouchListener

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.WeakHashMap

/**
 * The container built from the Activity, Dialog or DialogFragment constructor is passed to every
 * listener this helper creates.
 */
class RxTouchHelper private constructor(private val container: TargetContainer) {

    /**
     * Weak keys let views be collected without unsubscribing, and each value is the listener
     * installed by the newest subscription for that view.
     */
    private val currentListeners = WeakHashMap<View, CompositeTouchListener>()

    constructor(activity: Activity) : this(ActivityContainer(activity))
    constructor(dialog: Dialog) : this(DialogContainer(dialog))
    constructor(dialogFragment: DialogFragment) : this(DialogFragmentContainer(dialogFragment))

    private fun observeEvents(targetView: View, config: TouchConfig): Observable<TouchEvent> {
        // Nothing is attached until subscribe, and each new subscriber runs this block again,
        // replacing any earlier subscriber's listener on the same view.
        return Observable.create { emitter ->
            attachTouchListener(targetView, this, config, emitter)
        }
    }

    private fun attachTouchListener(
        view: View, helper: RxTouchHelper, config: TouchConfig,
        emitter: ObservableEmitter<TouchEvent>
    ) {
        val listener = CompositeTouchListener(
            helper.container, view, config,
            TapEventEmitter(emitter),
            LongPressEventEmitter(emitter),
            DoubleTapEventEmitter(emitter),
            TripleTapEventEmitter(emitter),
            ZoomEventEmitter(emitter)
        )
        view.setOnTouchListener(listener)
        currentListeners[view] = listener
        // Runs on dispose or termination and clears the view's listener, unless a later
        // subscription has since set its own.
        emitter.setCancellable {
            // Example: A subscribes and the map holds LA, then B subscribes and it holds LB;
            // disposing A finds LB and leaves B receiving touches, and disposing B then clears
            // both entries.
            if (currentListeners[view] === listener) {
                currentListeners.remove(view)
                detachTouchListener(view)
            }
        }
    }

    private fun detachTouchListener(view: View) = view.setOnTouchListener(null)

    fun observe(targetView: View, config: TouchConfig = DefaultTouchConfig): Observable<TouchEvent> {
        return observeEvents(targetView, config)
    }
}
