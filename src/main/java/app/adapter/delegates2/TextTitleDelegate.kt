/*
 * Builds a delegate that shows an IconHeaderAdapterItem as a single line of text in the yearLabel
 * view. bindTextTitle finds the TextView and registers a callback. On each bind, applyTextTitle
 * casts the item and writes its text; the matcher guarantees the item is an IconHeaderAdapterItem.
 * No background is applied to this row.
 */
package app.adapter.delegates2

import adapteritems.IconHeaderAdapterItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.gdpr.di.LayoutTypes
import app.gdpr.di.ViewIds
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

object TextTitleDelegate {

	private object Matcher : (AdapterItem, Int) -> Boolean {
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return item is IconHeaderAdapterItem
		}
	}

	/**
	 * Inflates viewType as a layout resource under parent without attaching it.
	 */
	private object Inflater : (ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, viewType: Int): View {
			return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
		}
	}

	private fun bindTextTitle(holder: DelegateViewHolder<AdapterItem>) {

		val tvTitle = holder.findViewById<TextView>(ViewIds.yearLabel)

		holder.onBind {
			applyTextTitle(tvTitle, holder, it)
		}
	}

	private fun applyTextTitle(tvTitle: TextView, holder: DelegateViewHolder<AdapterItem>, payloads: MutableList<Any>) {
		tvTitle.text = (holder.item as IconHeaderAdapterItem).text
	}

	fun createTextTitleDelegate(): AdapterDelegate<IconHeaderAdapterItem> = AdapterDelegateBuilder(
			layoutResId = LayoutTypes.textTitle,
			matcher = Matcher,
			bindViewHolder = ::bindTextTitle,
			inflater = Inflater
	)
}
