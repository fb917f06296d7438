package app.torrovel

import app.adapter.DelegateFactory
import app.feed.criteria.VerticalFeedCriterion
import com.americasbestpics.R
import javax.inject.Provider

/**
 * Delegate that holds top creators adapter creation.
 */
internal class TorroVelAdapterDelegate(
	private val userViewBinderProvider: Provider<TopCreatorBinder>,
	private val verticalFeedCriterion: VerticalFeedCriterion
) {

	fun createDelegate(): TorroVelAdapter {
		// The vertical-feed check picks the item layout once, when the adapter is created.
		val layout = if (verticalFeedCriterion.isSatisfied()) {
			R.layout.view_element_top_creators_item_vertical
		} else {
			R.layout.view_element_top_creators_item
		}
		return TorroVelAdapter(
			DelegateFactory {
				// View type 0 must match the type that TorroVelAdapter.setUsers gives every
				// DataItem.
				addDelegate(0, createInflater(layout), ::TopCreatorViewHolder, createBinderFactory(userViewBinderProvider))
			}
		)
	}
}
