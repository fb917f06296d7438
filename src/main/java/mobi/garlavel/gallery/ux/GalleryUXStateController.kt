/*
 * Tracks two gallery UI conditions, whether anything holds the gallery frozen and whether swiping
 * is disabled, and tells listeners and an Rx stream when either one flips. The frozen state is
 * true while freeze() calls outnumber unfreeze() calls or either panel flag is set. Swiping is
 * enabled only while disableSwipe() and enableSwipe() calls balance out to zero. Changes to the
 * counters and panel flags pass through setFrozen or onSwipeCountChanged, which notify only on a
 * real transition, so repeated calls in the same direction stay silent.
 */
package mobi.garlavel.gallery.ux

import androidx.collection.ArraySet

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlin.math.max
import kotlin.properties.Delegates

import mobi.garlavel.di.scope.GalleryScope

@GalleryScope
class GalleryUXStateController @Inject constructor() {
    private val listeners = ArraySet<OnGalleryStateChangedListener>()
    private val onStateChangedSubject = PublishSubject.create<Unit>()
    private var frozen = false
    /**
     * The setter captures the old value before assigning so the transition can be judged; for
     * example 0 to 1 notifies, while 1 to 2 does not.
     */
    private var disableSwipeCount = 0
        set(value) {
            val oldValue = field
            field = value
            onSwipeCountChanged(oldValue, value)
        }
    /**
     * Every assignment recomputes the frozen state, even one that sets the same value, but
     * setFrozen drops changes that do not alter it.
     */
    var topPanelFrozen: Boolean by Delegates.observable(false) { _, _, _ -> setFrozen(isAnyFrozen()) }
    var bottomPanelFrozen: Boolean by Delegates.observable(false) { _, _, _ -> setFrozen(isAnyFrozen()) }
    private var freezingsCount: Int by Delegates.observable(0) { _, _, _ -> setFrozen(isAnyFrozen()) }
    val onGalleryStateChangedObservable: Observable<Unit>
        get() = onStateChangedSubject
    val isFrozen: Boolean
        get() = frozen
    val isSwipeEnabled: Boolean
        get() = disableSwipeCount == 0

    fun addOnGalleryStateChangedListener(listener: OnGalleryStateChangedListener) {
        listeners.add(listener)
    }

    fun removeOnGalleryStateChangedListener(listener: OnGalleryStateChangedListener) {
        listeners.remove(listener)
    }

    fun disableSwipe() {
        disableSwipeCount += 1
    }

    fun enableSwipe() {
        // Clamped at zero so an unmatched enableSwipe cannot go negative; 0 stays 0 and, since old
        // and new are both zero, nothing is notified.
        disableSwipeCount = max(0, disableSwipeCount - 1)
    }

    fun freeze() {
        freezingsCount += 1
    }

    fun unfreeze() {
        freezingsCount = max(0, freezingsCount - 1)
    }

    private fun isAnyFrozen(): Boolean {
        return freezingsCount > 0 || topPanelFrozen || bottomPanelFrozen
    }

    private fun notifyStateChanged() {
        // Registered listeners are called before the subject emits.
        listeners.forEach { it.onGalleryStateChanged() }
        onStateChangedSubject.onNext(Unit)
    }

    // Notifies only when swiping switches between enabled and disabled
    private fun onSwipeCountChanged(oldValue: Int, newValue: Int) {
        val notifyOfSwipeCountChange = oldValue == 0 && newValue != 0 || oldValue != 0 && newValue == 0
        if (notifyOfSwipeCountChange) {
            notifyStateChanged()
        }
    }

    private fun setFrozen(value: Boolean) {
        if (value != frozen) {
            frozen = value
            notifyStateChanged()
        }
    }

    interface OnGalleryStateChangedListener {
        fun onGalleryStateChanged()
    }
}
