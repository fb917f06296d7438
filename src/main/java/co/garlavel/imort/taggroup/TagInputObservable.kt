package co.garlavel.imort.taggroup

import h00.n_2
import h00.s_2
import i00.a_2

internal class TagInputObservable(private val view: TagViewGroup) : n_2<TagEvent>() {
	override fun o1(observer: s_2<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagInputListener = TagInputListener(view, observer)
		// Handed to the observer before registering with the view.
		observer.b(listener)
		view.addListener(listener)
	}

	private class TagInputListener(
		private val view: TagViewGroup,
		private val observer: s_2<in TagEvent>,
	) : a_2(), TagViewGroup.TagListener {
		override fun a() {
			view.removeListener(this)
		}

		override fun onInputTextChanged(input: String?) {
			if (!e()) {
				// Input changes have no tag view, so only the text is set.
				observer.a(TagEvent(null, input))
			}
		}
	}
}
