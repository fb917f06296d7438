/*
 * Builds an adapter delegate for FeatureAdapterItem rows that shows an icon, title and description
 * and reports the row's Feature when tapped. bindFeature looks up the three views once per holder
 * and sets up both the click listener and a bind block. Both read holder.item when they run, so a
 * recycled holder always uses its current item. The matcher selects rows by type alone.
 */
package app.subscription.delegates

import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import adapterdsl.DelegateViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import co.telralio.subscription.common.Feature
import app.adapteritems.FeatureAdapterItem
import subscriptionres.ContentLayout
import subscriptionres.ViewIds

object FeatureDelegate {

	fun createFeatureDelegate(onClick: (Feature) -> Unit): AdapterDelegate<FeatureAdapterItem> {
		val layoutId = ContentLayout.featureItem
		val function: (DelegateViewHolder) -> Unit = {
			val holder = it

			bindFeature(onClick, holder)
		}

		return AdapterDelegateBuilder(layoutId, FeatureMatcher, function, FeatureInflater)
	}

	private fun bindFeature(onClick: (Feature) -> Unit, holder: DelegateViewHolder) {
		// These lookups run once per holder, so the bind block below reuses them instead of
		// searching again.
		val ivIcon: ImageView = holder.findViewById(ViewIds.icon)
		val tvTitle: TextView = holder.findViewById(ViewIds.title)
		val tvDescription: TextView = holder.findViewById(ViewIds.description)

		holder.itemView.setOnClickListener {
			// The item is read at click time rather than captured, so the click reports the
			// feature of whatever item is bound now.
			val item = holder.item as FeatureAdapterItem

			onClick(item.feature)
		}

		// Payloads are ignored, and every bind sets all three fields in full.
		holder.bind { payloads: List<Any> ->
			val featureAdapterItem = holder.item as FeatureAdapterItem

			ivIcon.setImageResource(featureAdapterItem.icon)
			tvTitle.setText(featureAdapterItem.title)
			tvDescription.setText(featureAdapterItem.description)
		}
	}

	object FeatureMatcher : (AdapterItem, Int) -> Boolean {

		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return matches(item, position)
		}

		fun matches(item: AdapterItem, position: Int): Boolean {
			// Position plays no part, and only the item's type is checked.
			return item is FeatureAdapterItem
		}
	}

	object FeatureInflater : (ViewGroup, Int) -> View {

		override fun invoke(parent: ViewGroup, layoutRes: Int): View {
			return inflate(parent, layoutRes)
		}

		fun inflate(parent: ViewGroup, layoutRes: Int): View {
			// attachToRoot is false because the RecyclerView attaches the row itself.
			return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
		}
	}
}
