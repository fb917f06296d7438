/*
 * Builds a delegate that shows a LinkedText as a row with a clickable link and a line of text.
 * bindLink finds both TextViews and turns on link handling once. It then registers a callback in
 * which applyLink copies the item's link and text and sets the row background on each bind.
 */
package app.adapter.delegates2

import adapteritems.LinkedText
import android.text.method.LinkMovementMethod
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

object LinkDelegate {

	/**
	 * Only LinkedText matches, and the casts in applyLink depend on it.
	 */
	private object Matcher : (AdapterItem, Int) -> Boolean {
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return item is LinkedText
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

	private fun bindLink(holder: DelegateViewHolder<AdapterItem>) {

		val tvLink = holder.findViewById<TextView>(ViewIds.priceDetailsTemplate)
		val tvTitle = holder.findViewById<TextView>(ViewIds.yearLabel)
		// Set outside onBind because it does not depend on the item. Without LinkMovementMethod,
		// links in the text would not respond to taps.
		tvLink.movementMethod = LinkMovementMethod.getInstance()
		holder.onBind {
			applyLink(tvLink, holder, tvTitle, it)
		}
	}

	private fun applyLink(tvLink: TextView, holder: DelegateViewHolder<AdapterItem>, tvTitle: TextView, payloads: MutableList<Any>) {
		tvLink.text = (holder.item as LinkedText).link
		tvTitle.text = (holder.item as LinkedText).text
		holder.itemView.applyBackground(holder.item)
	}

	fun createLinkDelegate(): AdapterDelegate<LinkedText> = AdapterDelegateBuilder(
			layoutResId = LayoutTypes.link,
			matcher = Matcher,
			bindViewHolder = ::bindLink,
			inflater = Inflater
	)
}
