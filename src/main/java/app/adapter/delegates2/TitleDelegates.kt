/*
 * Builds three list-adapter delegates, one for each ColoredText subtype: Solid, Outlined and
 * Ghost. Each set pairs a matcher that accepts exactly one subtype with an inflater and a bind
 * step that finds the TextView and registers an onBind callback. An apply step then casts to that
 * same subtype, writes its text and sets the row background. Solid and Outlined both write to
 * yearLabel but use different layouts, while Ghost writes to weekLabel. Each cast is only sound
 * because its matcher filters on the same subtype, so the two must change together.
 */
package app.adapter.delegates2

import adapteritems.ColoredText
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

object TitleDelegates {

	/**
	 * Accepts only ColoredText.Solid, and applyTitle's cast depends on it.
	 */
	private object TitleMatcher : (AdapterItem, Int) -> Boolean {
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return item is ColoredText.Solid
		}
	}

	private object TitleInflater : (ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, viewType: Int): View {
			return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
		}
	}

	private fun bindTitle(holder: DelegateViewHolder<AdapterItem>) {

		// Found outside onBind, so each bind only replaces the text.
		val tvTitle = holder.findViewById<TextView>(ViewIds.yearLabel)

		holder.onBind {
			applyTitle(tvTitle, holder, it)
		}
	}

	private fun applyTitle(tvTitle: TextView, holder: DelegateViewHolder<AdapterItem>, payloads: MutableList<Any>) {
		tvTitle.text = (holder.item as ColoredText.Solid).text
		holder.itemView.applyBackground(holder.item)
	}

	fun createTitleDelegate(): AdapterDelegate<ColoredText.Solid> = AdapterDelegateBuilder(
			layoutResId = LayoutTypes.title,
			matcher = TitleMatcher,
			bindViewHolder = ::bindTitle,
			inflater = TitleInflater
	)


	/**
	 * Accepts only ColoredText.Outlined, the type cast in applyTitleLink.
	 */
	private object TitleLinkMatcher : (AdapterItem, Int) -> Boolean {
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return item is ColoredText.Outlined
		}
	}

	private object TitleLinkInflater : (ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, viewType: Int): View {
			return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
		}
	}

	private fun bindTitleLink(holder: DelegateViewHolder<AdapterItem>) {

		val tvTitle = holder.findViewById<TextView>(ViewIds.yearLabel)

		holder.onBind {
			applyTitleLink(tvTitle, holder, it)
		}
	}

	private fun applyTitleLink(tvTitle: TextView, holder: DelegateViewHolder<AdapterItem>, payloads: MutableList<Any>) {
		tvTitle.text = (holder.item as ColoredText.Outlined).text
		holder.itemView.applyBackground(holder.item)
	}

	fun createTitleLinkDelegate(): AdapterDelegate<ColoredText.Outlined> = AdapterDelegateBuilder(
			layoutResId = LayoutTypes.titleLink,
			matcher = TitleLinkMatcher,
			bindViewHolder = ::bindTitleLink,
			inflater = TitleLinkInflater
	)

	/**
	 * Accepts only ColoredText.Ghost, the type cast in applySubtitle.
	 */
	private object SubtitleMatcher : (AdapterItem, Int) -> Boolean {
		override fun invoke(item: AdapterItem, position: Int): Boolean {
			return item is ColoredText.Ghost
		}
	}

	/**
	 * Like the other inflaters, inflates viewType under parent without attaching it.
	 */
	private object SubtitleInflater : (ViewGroup, Int) -> View {
		override fun invoke(parent: ViewGroup, viewType: Int): View {
			return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
		}
	}

	private fun bindSubtitle(holder: DelegateViewHolder<AdapterItem>) {

		// This row looks up weekLabel rather than yearLabel, so the subtitle layout needs a view
		// with that id for the lookup to find it.
		val tvSubTitle = holder.findViewById<TextView>(ViewIds.weekLabel)

		holder.onBind {
			applySubtitle(tvSubTitle, holder, it)
		}
	}

	private fun applySubtitle(tvSubTitle: TextView, holder: DelegateViewHolder<AdapterItem>, payloads: MutableList<Any>) {
		tvSubTitle.text = (holder.item as ColoredText.Ghost).text
		holder.itemView.applyBackground(holder.item)
	}

	fun createSubtitleDelegate(): AdapterDelegate<ColoredText.Ghost> = AdapterDelegateBuilder(
			layoutResId = LayoutTypes.subtitle,
			matcher = SubtitleMatcher,
			bindViewHolder = ::bindSubtitle,
			inflater = SubtitleInflater
	)
}
