package co.garlavel.imort.taggroup

import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * Every tag observable calls this before adding its listener and returns early when it yields
 * false.
 */
fun Observer<*>.checkMainThread(): Boolean = reportIfNotMainThread()

/**
 * Reports an [IllegalStateException] to this observer if the current thread is not the
 * Android main thread.
 *
 * @return true if the current thread is the main thread.
 */
private fun Observer<*>.reportIfNotMainThread(): Boolean {
	// Compares loopers, so a background thread running its own Looper still fails this check.
	if (Looper.myLooper() != Looper.getMainLooper()) {
		// The observer is given Disposables.empty() ahead of onError, the same b-before-events order the
		// observables use.
		onSubscribe(Disposables.empty())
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
fun TagViewGroup.tagSelections(): Observable<TagEvent> = TagSelectedObservable(this)

/**
 * Creates an observable that emits a [TagEvent] for each
 * [TagViewGroup.TagListener.onTagClick] callback.
 *
 * The created observable keeps a strong reference to this view.
 * Dispose the subscription to free this reference.
 */
fun TagViewGroup.tagRemovals(): Observable<TagEvent> = TagRemovedObservable(this)

/**
 * Creates an observable that emits a [TagEvent] for each
 * [TagViewGroup.TagListener.onTagRemoved] callback.
 *
 * The created observable keeps a strong reference to this view.
 * Dispose the subscription to free this reference.
 */
fun TagViewGroup.tagClicks(): Observable<TagEvent> = TagClickObservable(this)

/**
 * Creates an observable that emits a [TagEvent] for each
 * [TagViewGroup.TagListener.onInputTextChanged] callback.
 *
 * The created observable keeps a strong reference to this view.
 * Dispose the subscription to free this reference.
 */
fun TagViewGroup.tagInputs(): Observable<TagEvent> = TagInputObservable(this)

/**
 * Creates an observable that emits a [TagEvent] for each
 * [TagViewGroup.TagListener.onInputCleared] callback.
 *
 * The created observable keeps a strong reference to this view.
 * Dispose the subscription to free this reference.
 */
fun TagViewGroup.tagViewClicks(): Observable<TagEvent> = TagViewClickObservable(this)
