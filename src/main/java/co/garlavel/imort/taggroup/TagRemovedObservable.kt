package co.garlavel.imort.taggroup

import h00.n_2
import h00.s_2
import i00.a_2

internal class TagRemovedObservable(private val view: TagViewGroup) : n_2<TagEvent>() {
	override fun o1(observer: s_2<in TagEvent>) {
		// Off the main thread the observer gets an error and no listener is added.
		if (!observer.checkMainThread()) {
			return
		}
		val listener: TagRemovedListener = TagRemovedListener(view, observer)
		observer.b(listener)
		view.addListener(listener)
	}

	private class TagRemovedListener(
		private val view: TagViewGroup,
		private val observer: s_2<in TagEvent>
	) : a_2(), TagViewGroup.TagListener {
		override fun a() {
			view.removeListener(this)
		}

		/**
		 * Emits on onTagClick; the tag text may be null.
		 */
		override fun onTagClick(tagView: TagView, tag: String?) {
			if (!e()) {
				observer.a(TagEvent(tagView, tag))
			}
		}
	}
}
