package co.garlavel.imort.taggroup

import h00.n_2
import h00.s_2
import i00.a_2

internal class TagSelectedObservable(private val view: TagViewGroup) : n_2<TagEvent>() {
	override fun o1(observer: s_2<in TagEvent>) {
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagSelectedListener = TagSelectedListener(view, observer)
		// Handed to the observer before the view can call it back.
		observer.b(listener)
		view.addListener(listener)
	}

	private class TagSelectedListener(
		private val view: TagViewGroup,
		private val observer: s_2<in TagEvent>
	) : a_2(), TagViewGroup.TagListener {
		override fun a() {
			view.removeListener(this)
		}

		/**
		 * Only onTagAdded emits here; it is the one event that keeps the user flag.
		 */
		override fun onTagAdded(tagView: TagView, user: Boolean, tag: String) {
			if (!e()) {
				observer.a(TagEvent(tagView, tag, user))
			}
		}
	}
}
