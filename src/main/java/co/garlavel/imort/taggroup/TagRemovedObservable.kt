package co.garlavel.imort.taggroup

import h00.n_2
import h00.s_2
import io.reactivex.android.MainThreadDisposable

internal class TagRemovedObservable(private val view: TagViewGroup) : n_2<TagEvent>() {
	override fun subscribeActual(observer: s_2<in TagEvent>) {
		// Off the main thread the observer gets an error and no listener is added.
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagRemovedListener = TagRemovedListener(view, observer)
		observer.onSubscribe(listener)
		view.addListener(listener)
	}

	private class TagRemovedListener(
		private val view: TagViewGroup,
		private val observer: s_2<in TagEvent>
	) : MainThreadDisposable(), TagViewGroup.TagListener {
		override fun onDispose() {
			view.removeListener(this)
		}

		/**
		 * Emits on onTagClick; the tag text may be null.
		 */
		override fun onTagClick(tagView: TagView, tag: String?) {
			if (!isDisposed) {
				observer.onNext(TagEvent(tagView, tag))
			}
		}
	}
}
