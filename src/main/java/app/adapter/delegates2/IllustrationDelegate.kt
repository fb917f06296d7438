/*
 * Builds a list-adapter delegate that shows an IndexedTextAdapterItem as a row holding its text
 * and its index. The matcher selects the item and the inflater creates the row view.
 * bindIllustration finds two TextViews, and applyIllustration refills them on every bind.
 */
package app.adapter.delegates2

import adapteritems.IndexedTextAdapterItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.gdpr.di.LayoutTypes
import app.gdpr.di.ViewIds
import feed.decoration.applyBackground
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

object IllustrationDelegate {

	/**
	 * Only IndexedTextAdapterItem matches, and both casts in applyIllustration
	 * depend on it.
	 */
	private object Matcher : (AdapterItem, Int) -> Boolean {
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return item is IndexedTextAdapterItem
		}
	}

	/**
	 * Inflates the viewType it receives as a layout resource, using parent for layout parameters
	 * without attaching to it.
	 */
	private object Inflater : (ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, viewType: Int): View {
			return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
		}
	}

	private fun bindIllustration(holder: DelegateViewHolder<AdapterItem>) {

		// Views are found here, outside the onBind callback, so later binds reuse the same
		// references.
		val tvIllustration = holder.findViewById<TextView>(ViewIds.illustration)
		val tvIndex = holder.findViewById<TextView>(ViewIds.index)

		holder.onBind {
			applyIllustration(tvIllustration, holder, tvIndex, it)
		}
	}

	private fun applyIllustration(tvIllustration: TextView, holder: DelegateViewHolder<AdapterItem>, tvIndex: TextView, payloads: MutableList<Any>) {
		tvIllustration.text = (holder.item as IndexedTextAdapterItem).text
		// An index of 3 is shown as the text 3.
		tvIndex.text = (holder.item as IndexedTextAdapterItem).index.toString()
		holder.itemView.applyBackground(holder.item)
	}

	fun createIllustrationDelegate(): AdapterDelegate<IndexedTextAdapterItem> = AdapterDelegateBuilder(
			layoutResId = LayoutTypes.illustration,
			matcher = Matcher,
			bindViewHolder = ::bindIllustration,
			inflater = Inflater
	)
}
