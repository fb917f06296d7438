/*
 * Builds an adapter delegate that inflates the button layout for FooterItem entries and runs
 * onClick when the row is tapped. The matcher decides by type alone, and the inflater creates the
 * view unattached for the RecyclerView to add.
 */
package app.subscription.delegates

import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import adapterdsl.DelegateViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapteritems.FooterItem
import subscriptionres.ContentLayout

object ButtonDelegate {

	fun createButtonDelegate(onClick: () -> Unit): AdapterDelegate<FooterItem> {
		val layoutId = ContentLayout.buttonItem
		val function: (DelegateViewHolder) -> Unit = {
			val holder = it

			bindButton(onClick, holder)
		}

		return AdapterDelegateBuilder(layoutId, ButtonMatcher, function, ButtonInflater)
	}

	private fun bindButton(onClick: () -> Unit, holder: DelegateViewHolder) {
		// The callback takes no arguments, so it cannot tell one footer row from another.
		holder.itemView.setOnClickListener {
			onClick()
		}
	}

	object ButtonMatcher : (AdapterItem, Int) -> Boolean {

		/**
		 * Position is ignored, so every FooterItem matches wherever it sits.
		 */
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return matches(item, position)
		}

		fun matches(item: AdapterItem, position: Int): Boolean {
			return item is FooterItem
		}
	}

	object ButtonInflater : (ViewGroup, Int) -> View {

		override fun invoke(parent: ViewGroup, layoutRes: Int): View {
			return inflate(parent, layoutRes)
		}

		fun inflate(parent: ViewGroup, layoutRes: Int): View {
			// attachToRoot is false, so the parent only supplies layout params.
			return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
		}
	}
}
