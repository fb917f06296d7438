package co.garlavel.imort.taggroup

import h00.n_2
import h00.s_2
import io.reactivex.android.MainThreadDisposable

internal class TagInputObservable(private val view: TagViewGroup) : n_2<TagEvent>() {
	override fun subscribeActual(observer: s_2<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagInputListener = TagInputListener(view, observer)
		// Handed to the observer before registering with the view.
		observer.onSubscribe(listener)
		view.addListener(listener)
	}

	private class TagInputListener(
		private val view: TagViewGroup,
		private val observer: s_2<in TagEvent>,
	) : MainThreadDisposable(), TagViewGroup.TagListener {
		override fun onDispose() {
			view.removeListener(this)
		}

		override fun onInputTextChanged(input: String?) {
			if (!isDisposed) {
				// Input changes have no tag view, so only the text is set.
				observer.onNext(TagEvent(null, input))
			}
		}
	}
}
