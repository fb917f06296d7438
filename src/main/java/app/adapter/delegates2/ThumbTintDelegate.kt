/*
 * Builds a delegate that shows a HeaderAdapterItem as a thumb image tinted with the item's
 * backgroundTint. The matcher accepts only HeaderAdapterItem, so the cast in the bind callback
 * holds. The ImageView is found outside onBind, and each bind only resets its color filter.
 */
package app.adapter.delegates2

import adapteritems.HeaderAdapterItem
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

object ThumbTintDelegate {

	private object Matcher : (AdapterItem, Int) -> Boolean {
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return item is HeaderAdapterItem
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

	private fun bindThumb(holder: DelegateViewHolder<AdapterItem>) {
		val image = holder.itemView.findViewById<ImageView>(ViewIds.thumb)
		holder.onBind {
			image.setColorFilter((holder.item as HeaderAdapterItem).backgroundTint)
		}
	}

	fun createThumbDelegate(): AdapterDelegate<HeaderAdapterItem> = AdapterDelegateBuilder(
			layoutResId = LayoutTypes.thumbTint,
			matcher = Matcher,
			bindViewHolder = ::bindThumb,
			inflater = Inflater
	)
}
