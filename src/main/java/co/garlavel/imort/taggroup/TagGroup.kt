package co.garlavel.imort.taggroup

import android.os.Looper
import h00.n_2
import h00.s_2
import l00.d_2

/**
 * Every tag observable calls this before adding its listener and returns early when it yields
 * false.
 */
fun s_2<*>.checkMainThread(): Boolean = reportIfNotMainThread()

/**
 * Reports an [IllegalStateException] to this observer if the current thread is not the
 * Android main thread.
 *
 * @return true if the current thread is the main thread.
 */
private fun s_2<*>.reportIfNotMainThread(): Boolean {
	// Compares loopers, so a background thread running its own Looper still fails this check.
	if (Looper.myLooper() != Looper.getMainLooper()) {
		// The observer is given d_2.empty() ahead of onError, the same b-before-events order the
		// observables use.
		onSubscribe(d_2.empty())
		onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
		// No listener gets attached in this case, so the observer receives the error and nothing
		// else.
		return false
	}
	return true
}

/**
 * Creates an observable that emits a [TagEvent] for each
 * [TagViewGroup.TagListener.onTagAdded] callback.
 *
 * The created observable keeps a strong reference to this view.
 * Dispose the subscription to free this reference.
 */
fun TagViewGroup.tagSelections(): n_2<TagEvent> = TagSelectedObservable(this)

/**
 * Creates an observable that emits a [TagEvent] for each
 * [TagViewGroup.TagListener.onTagClick] callback.
 *
 * The created observable keeps a strong reference to this view.
 * Dispose the subscription to free this reference.
 */
fun TagViewGroup.tagRemovals(): n_2<TagEvent> = TagRemovedObservable(this)

/**
 * Creates an observable that emits a [TagEvent] for each
 * [TagViewGroup.TagListener.onTagRemoved] callback.
 *
 * The created observable keeps a strong reference to this view.
 * Dispose the subscription to free this reference.
 */
fun TagViewGroup.tagClicks(): n_2<TagEvent> = TagClickObservable(this)

/**
 * Creates an observable that emits a [TagEvent] for each
 * [TagViewGroup.TagListener.onInputTextChanged] callback.
 *
 * The created observable keeps a strong reference to this view.
 * Dispose the subscription to free this reference.
 */
fun TagViewGroup.tagInputs(): n_2<TagEvent> = TagInputObservable(this)

/**
 * Creates an observable that emits a [TagEvent] for each
 * [TagViewGroup.TagListener.onInputCleared] callback.
 *
 * The created observable keeps a strong reference to this view.
 * Dispose the subscription to free this reference.
 */
fun TagViewGroup.tagViewClicks(): n_2<TagEvent> = TagViewClickObservable(this)
