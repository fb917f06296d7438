/*
 * Relays each onInputTextChanged text from a TagViewGroup to a subscriber as a TagEvent with no
 * view; a subscription made off the main thread gets an error and no listener.
 */
package co.garlavel.imort.taggroup

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class TagInputObservable(private val view: TagViewGroup) : Observable<TagEvent>() {
	override fun subscribeActual(observer: Observer<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagInputListener = TagInputListener(view, observer)
		observer.onSubscribe(listener)
		view.addListener(listener)
	}

	private class TagInputListener(
		private val view: TagViewGroup,
		private val observer: Observer<in TagEvent>,
	) : MainThreadDisposable(), TagViewGroup.TagListener {
		override fun onDispose() {
			view.removeListener(this)
		}

		/**
		 * The input may be null and is passed through as tagText.
		 */
		override fun onInputTextChanged(input: String?) {
			if (!isDisposed) {
				observer.onNext(TagEvent(null, input))
			}
		}
	}
}
