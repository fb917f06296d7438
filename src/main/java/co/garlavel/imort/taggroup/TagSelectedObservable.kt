/*
 * Forwards each onTagAdded callback of a TagViewGroup to a subscriber as a TagEvent holding the
 * view, the tag text and whether a user added it.
 */
package co.garlavel.imort.taggroup

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class TagSelectedObservable(private val view: TagViewGroup) : Observable<TagEvent>() {
	override fun subscribeActual(observer: Observer<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagSelectedListener = TagSelectedListener(view, observer)
		observer.onSubscribe(listener)
		view.addListener(listener)
	}

	private class TagSelectedListener(
		private val view: TagViewGroup,
		private val observer: Observer<in TagEvent>
	) : MainThreadDisposable(), TagViewGroup.TagListener {
		override fun onDispose() {
			view.removeListener(this)
		}

		override fun onTagAdded(tagView: TagView, user: Boolean, tag: String) {
			// Callbacks that arrive after disposal but before the listener is removed are dropped
			// by this check.
			if (!isDisposed) {
				observer.onNext(TagEvent(tagView, tag, user))
			}
		}
	}
}
