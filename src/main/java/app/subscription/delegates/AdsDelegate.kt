/*
 * Builds an adapter delegate that inflates the ads layout for EmptyItem entries and calls onClick
 * with Feature.ADS when the row is tapped. The matcher selects rows by type alone, and the
 * inflater creates each row view without attaching it to its parent.
 */
package app.subscription.delegates

import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import adapterdsl.DelegateViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.telralio.subscription.common.Feature
import app.adapteritems.EmptyItem
import subscriptionres.ContentLayout

object AdsDelegate {

	fun createAdsDelegate(onClick: (Feature) -> Unit): AdapterDelegate<EmptyItem> {
		val layoutId = ContentLayout.adsItem
		val function: (DelegateViewHolder) -> Unit = {
			val holder = it

			bindAds(onClick, holder)
		}

		return AdapterDelegateBuilder(layoutId, AdsMatcher, function, AdsInflater)
	}

	private fun bindAds(onClick: (Feature) -> Unit, holder: DelegateViewHolder) {
		// The listener never reads the bound item, so every EmptyItem row reports the same
		// Feature.ADS.
		holder.itemView.setOnClickListener {
			onClick(Feature.ADS)
		}
	}

	object AdsMatcher : (AdapterItem, Int) -> Boolean {

		/**
		 * Position is accepted but does not affect the match.
		 */
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return matches(item, position)
		}

		fun matches(item: AdapterItem, position: Int): Boolean {
			return item is EmptyItem
		}
	}

	object AdsInflater : (ViewGroup, Int) -> View {

		override fun invoke(parent: ViewGroup, layoutRes: Int): View {
			return inflate(parent, layoutRes)
		}

		fun inflate(parent: ViewGroup, layoutRes: Int): View {
			// attachToRoot is false because the RecyclerView adds the row view itself.
			return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
		}
	}
}
