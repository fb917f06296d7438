package co.garlavel.imort.taggroup

import h00.n_2
import h00.s_2
import io.reactivex.android.MainThreadDisposable

internal class TagViewClickObservable(private val view: TagViewGroup) : n_2<TagEvent>() {
	override fun subscribeActual(observer: s_2<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagViewClickListener = TagViewClickListener(view, observer)
		observer.onSubscribe(listener)
		view.addListener(listener)
	}

	private class TagViewClickListener(
		private val view: TagViewGroup,
		private val observer: s_2<in TagEvent>
	) : MainThreadDisposable(), TagViewGroup.TagListener {
		/**
		 * Unregisters this listener from the view.
		 */
		override fun onDispose() {
			view.removeListener(this)
		}

		override fun onInputCleared(tagView: TagView) {
			if (!isDisposed) {
				// onInputCleared supplies only a tag view; text stays null and isUser false.
				observer.onNext(TagEvent(tagView))
			}
		}
	}
}
