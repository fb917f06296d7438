package co.garlavel.imort.taggroup

import h00.n_2
import h00.s_2
import i00.a_2

internal class TagClickObservable(private val view: TagViewGroup) : n_2<TagEvent>() {
	override fun o1(observer: s_2<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagClickListener = TagClickListener(view, observer)
		observer.b(listener)
		view.addListener(listener)
	}

	private class TagClickListener(
		private val view: TagViewGroup,
		private val observer: s_2<in TagEvent>
	) : a_2(), TagViewGroup.TagListener {
		/**
		 * Unregisters from the view, dropping the view's reference to this listener.
		 */
		override fun a() {
			view.removeListener(this)
		}

		/**
		 * This listener emits on onTagRemoved, with isUser left false.
		 */
		override fun onTagRemoved(tagView: TagView, tag: String) {
			if (!e()) {
				observer.a(TagEvent(tagView, tag))
			}
		}
	}
}
