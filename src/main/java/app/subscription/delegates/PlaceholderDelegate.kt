/*
 * Builds an adapter delegate that shows a fixed placeholder layout for every SeparatorItem entry,
 * with no data binding and no click handling. The matcher selects rows by type alone, and the
 * inflater creates the view without attaching it to its parent.
 */
package app.subscription.delegates

import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import adapterdsl.DelegateViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapteritems.SeparatorItem
import subscriptionres.ContentLayout

object PlaceholderDelegate {

	fun createPlaceholderDelegate(): AdapterDelegate<SeparatorItem> {
		val layoutId = ContentLayout.placeholderItem
		// The holder is passed through only to keep the same shape as the other delegates.
		val function: (DelegateViewHolder) -> Unit = {
			val holder = it

			bindPlaceholder(holder)
		}

		return AdapterDelegateBuilder(layoutId, PlaceholderMatcher, function, PlaceholderInflater)
	}

	// Static layout, nothing to bind
	private fun bindPlaceholder(holder: DelegateViewHolder) {
	}

	object PlaceholderMatcher : (AdapterItem, Int) -> Boolean {

		/**
		 * Position is not used, so any SeparatorItem at any index matches.
		 */
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return matches(item, position)
		}

		fun matches(item: AdapterItem, position: Int): Boolean {
			return item is SeparatorItem
		}
	}

	object PlaceholderInflater : (ViewGroup, Int) -> View {

		override fun invoke(parent: ViewGroup, layoutRes: Int): View {
			return inflate(parent, layoutRes)
		}

		fun inflate(parent: ViewGroup, layoutRes: Int): View {
			// attachToRoot is false, so the RecyclerView adds the returned view itself.
			return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
		}
	}
}
