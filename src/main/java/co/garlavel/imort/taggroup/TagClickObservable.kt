/*
 * Turns a TagViewGroup's onTagRemoved callbacks into a stream of TagEvent values, with one
 * listener per subscriber, registered only when subscribing on the main thread.
 */
package co.garlavel.imort.taggroup

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class TagClickObservable(private val view: TagViewGroup) : Observable<TagEvent>() {
	override fun subscribeActual(observer: Observer<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagClickListener = TagClickListener(view, observer)
		// Handing over the disposable before the listener is registered lets the observer dispose
		// before any event arrives.
		observer.onSubscribe(listener)
		view.addListener(listener)
	}

	private class TagClickListener(
		private val view: TagViewGroup,
		private val observer: Observer<in TagEvent>
	) : MainThreadDisposable(), TagViewGroup.TagListener {
		override fun onDispose() {
			view.removeListener(this)
		}

		override fun onTagRemoved(tagView: TagView, tag: String) {
			if (!isDisposed) {
				observer.onNext(TagEvent(tagView, tag))
			}
		}
	}
}
