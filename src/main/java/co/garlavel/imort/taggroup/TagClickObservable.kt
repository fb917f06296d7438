package co.garlavel.imort.taggroup

import h00.n_2
import h00.s_2
import io.reactivex.android.MainThreadDisposable

internal class TagClickObservable(private val view: TagViewGroup) : n_2<TagEvent>() {
	override fun subscribeActual(observer: s_2<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagClickListener = TagClickListener(view, observer)
		observer.onSubscribe(listener)
		view.addListener(listener)
	}

	private class TagClickListener(
		private val view: TagViewGroup,
		private val observer: s_2<in TagEvent>
	) : MainThreadDisposable(), TagViewGroup.TagListener {
		/**
		 * Unregisters from the view, dropping the view's reference to this listener.
		 */
		override fun onDispose() {
			view.removeListener(this)
		}

		/**
		 * This listener emits on onTagRemoved, with isUser left false.
		 */
		override fun onTagRemoved(tagView: TagView, tag: String) {
			if (!isDisposed) {
				observer.onNext(TagEvent(tagView, tag))
			}
		}
	}
}
