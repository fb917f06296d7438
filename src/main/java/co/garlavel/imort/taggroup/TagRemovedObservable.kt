/*
 * Emits a TagEvent carrying the view and its possibly null text for each onTagClick callback of a
 * TagViewGroup, for as long as the subscription lasts.
 */
package co.garlavel.imort.taggroup

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class TagRemovedObservable(private val view: TagViewGroup) : Observable<TagEvent>() {
	override fun subscribeActual(observer: Observer<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagRemovedListener = TagRemovedListener(view, observer)
		observer.onSubscribe(listener)
		view.addListener(listener)
	}

	private class TagRemovedListener(
		private val view: TagViewGroup,
		private val observer: Observer<in TagEvent>
	) : MainThreadDisposable(), TagViewGroup.TagListener {
		/**
		 * MainThreadDisposable runs this on the main thread, unhooking the listener from the view
		 * so no further callbacks reach it.
		 */
		override fun onDispose() {
			view.removeListener(this)
		}

		override fun onTagClick(tagView: TagView, tag: String?) {
			if (!isDisposed) {
				observer.onNext(TagEvent(tagView, tag))
			}
		}
	}
}
