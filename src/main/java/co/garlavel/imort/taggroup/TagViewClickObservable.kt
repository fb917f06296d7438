package co.garlavel.imort.taggroup

import h00.n_2
import h00.s_2
import i00.a_2

internal class TagViewClickObservable(private val view: TagViewGroup) : n_2<TagEvent>() {
	override fun o1(observer: s_2<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagViewClickListener = TagViewClickListener(view, observer)
		observer.b(listener)
		view.addListener(listener)
	}

	private class TagViewClickListener(
		private val view: TagViewGroup,
		private val observer: s_2<in TagEvent>
	) : a_2(), TagViewGroup.TagListener {
		/**
		 * Unregisters this listener from the view.
		 */
		override fun a() {
			view.removeListener(this)
		}

		override fun onInputCleared(tagView: TagView) {
			if (!e()) {
				// onInputCleared supplies only a tag view; text stays null and isUser false.
				observer.a(TagEvent(tagView))
			}
		}
	}
}
