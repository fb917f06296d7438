/*
 * Emits a TagEvent with only the view set, the text null and user false, each time a TagViewGroup
 * reports onInputCleared to this subscriber's listener.
 */
package co.garlavel.imort.taggroup

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class TagViewClickObservable(private val view: TagViewGroup) : Observable<TagEvent>() {
	/**
	 * checkMainThread answers an off-main-thread subscribe with an error, so only main-thread
	 * subscribers get a listener.
	 */
	override fun subscribeActual(observer: Observer<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagViewClickListener = TagViewClickListener(view, observer)
		observer.onSubscribe(listener)
		view.addListener(listener)
	}

	private class TagViewClickListener(
		private val view: TagViewGroup,
		private val observer: Observer<in TagEvent>
	) : MainThreadDisposable(), TagViewGroup.TagListener {
		override fun onDispose() {
			view.removeListener(this)
		}

		override fun onInputCleared(tagView: TagView) {
			if (!isDisposed) {
				observer.onNext(TagEvent(tagView))
			}
		}
	}
}
