/*
 * Builds a delegate that shows a FooterAdapterItem as an image tinted with the item's
 * backgroundTint. The matcher accepts only FooterAdapterItem, and the cast in the onBind callback
 * relies on that. The inflater inflates the given viewType as a layout without attaching it to
 * parent.
 */
package app.adapter.delegates2

import adapteritems.FooterAdapterItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.gdpr.di.LayoutTypes
import app.gdpr.di.ViewIds
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

object ImageTintDelegate {

	private object Matcher : (AdapterItem, Int) -> Boolean {
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return item is FooterAdapterItem
		}
	}

	private object Inflater : (ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, viewType: Int): View {
			return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
		}
	}

	private fun bindImage(holder: DelegateViewHolder<AdapterItem>) {
		// The ImageView is looked up outside onBind, so each bind only changes its color filter.
		val image = holder.itemView.findViewById<ImageView>(ViewIds.image)
		holder.onBind {
			image.setColorFilter((holder.item as FooterAdapterItem).backgroundTint)
		}
	}

	fun createImageDelegate(): AdapterDelegate<FooterAdapterItem> = AdapterDelegateBuilder(
			layoutResId = LayoutTypes.imageTint,
			matcher = Matcher,
			bindViewHolder = ::bindImage,
			inflater = Inflater
	)
}
