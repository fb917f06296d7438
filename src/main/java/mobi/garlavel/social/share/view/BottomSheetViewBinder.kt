/*
 * Sets up the share sheet's RecyclerView for one of two layouts. Without social actions it uses a
 * plain vertical list with equal top and bottom padding. With them it uses a grid where the
 * adapter's button item fills a whole row, plus bottom padding. The resource values are read
 * lazily on first use and cached for this binder's scope.
 */
package mobi.garlavel.social.share.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.share.actions.SharingAdapter
import mobi.garlavel.util.kotlin.fastLazy

@FragmentScope
class BottomSheetViewBinder @Inject constructor(private val activity: AppCompatActivity) {

	/**
	 * The dimensions are read from resources only when first needed, and the same value is reused
	 * on later binds.
	 */
	private val bottomPadding = fastLazy { activity.resources.getDimensionPixelSize(R.dimen.sharing_bottom_padding) }

	private val columnsCount = fastLazy { activity.resources.getInteger(R.integer.bottom_sheet_columns_count) }
	private val withoutSocialPadding = fastLazy { activity.resources.getDimensionPixelSize(R.dimen.sharing_without_social_padding) }

	/**
	 * The flag picks the layout: true gives a vertical LinearLayoutManager, false gives a
	 * GridLayoutManager with one span per column.
	 */
	private fun createLayoutManager(adapter: SharingAdapter, withoutSocialActions : Boolean): RecyclerView.LayoutManager {
		return if (withoutSocialActions) {
			LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
		} else {
			GridLayoutManager(activity, getColumnsCount(), RecyclerView.VERTICAL, false).apply {
				// the button item spans the whole row
				spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
					// If the columns integer is 4, the button takes all 4 spans and gets its own
					// row, while other items take 1 span each, so four fit on a row.
					override fun getSpanSize(position: Int) =
						if (adapter.isItemIsTheButton(position)) getColumnsCount() else 1
				}
			}
		}
	}

	private fun getWithoutSocialPadding(): Int = withoutSocialPadding.value

	private fun getBottomPadding(): Int = bottomPadding.value

	private fun getColumnsCount(): Int = columnsCount.value

	/**
	 * Padding follows the same flag as the layout manager, so the list layout is padded top and
	 * bottom and the grid only at the bottom.
	 */
	private fun applyPadding(recyclerView: RecyclerView, withoutSocialActions: Boolean) {
		if (withoutSocialActions) {
			recyclerView.setPadding(0, getWithoutSocialPadding(), 0, getWithoutSocialPadding())
		} else {
			recyclerView.setPadding(0, 0, 0, getBottomPadding())
		}
	}

	/**
	 * The container must hold a RecyclerView with id share_sheet_recycler. The layout manager and
	 * padding are set before the adapter is attached.
	 */
	fun bindBottomSheet(container : View, adapter: SharingAdapter, withoutSocialActions: Boolean = false) {
		container.findViewById<RecyclerView>(R.id.share_sheet_recycler).apply {
			layoutManager = createLayoutManager(adapter, withoutSocialActions)
			applyPadding(this, withoutSocialActions)
			setHasFixedSize(true)
			this.adapter = adapter
		}
	}
}
