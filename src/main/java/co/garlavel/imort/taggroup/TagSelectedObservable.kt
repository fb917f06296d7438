package co.garlavel.imort.taggroup

import h00.n_2
import h00.s_2
import io.reactivex.android.MainThreadDisposable

internal class TagSelectedObservable(private val view: TagViewGroup) : n_2<TagEvent>() {
	override fun subscribeActual(observer: s_2<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagSelectedListener = TagSelectedListener(view, observer)
		// Handed to the observer before the view can call it back.
		observer.onSubscribe(listener)
		view.addListener(listener)
	}

	private class TagSelectedListener(
		private val view: TagViewGroup,
		private val observer: s_2<in TagEvent>
	) : MainThreadDisposable(), TagViewGroup.TagListener {
		override fun onDispose() {
			view.removeListener(this)
		}

		/**
		 * Only onTagAdded emits here; it is the one event that keeps the user flag.
		 */
		override fun onTagAdded(tagView: TagView, user: Boolean, tag: String) {
			if (!isDisposed) {
				observer.onNext(TagEvent(tagView, tag, user))
			}
		}
	}
}
