/*
 * Configures the share sheet's RecyclerView from resource values: a vertical list when social
 * actions are hidden, otherwise a grid where button items span every column. Column count and
 * paddings are read from the activity's resources on first use and reused afterwards.
 */
package app.sharesheet

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import xd.lazyNone
import app.share.actions.SharingItemsAdapter

class ShareSheetView(private val activity: AppCompatActivity) {

    private val columnsCount by lazyNone { resolveColumnsCount() }
    private val bottomPadding by lazyNone { resolveBottomPadding() }
    private val socialPadding by lazyNone { resolveSocialPadding() }

    fun setupRecycler(
        contentView: View,
        itemsAdapter: SharingItemsAdapter,
        withoutSocialActions: Boolean = false
    ) {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.share_sheet_recycler)
        // columnsCount is only read in grid mode, so list mode never loads that resource.
        recyclerView.layoutManager = createLayoutManager(itemsAdapter, withoutSocialActions)
        applyPadding(recyclerView, withoutSocialActions)
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = itemsAdapter
    }

    private fun createLayoutManager(
        itemsAdapter: SharingItemsAdapter,
        withoutSocialActions: Boolean
    ) = if (withoutSocialActions) {
        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    } else {
        GridLayoutManager(activity, columnsCount, RecyclerView.VERTICAL, false)
            .apply {
                // Button items take the whole row, the rest one cell each
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With a columns count of 4, a button item takes all 4 cells and every
                        // other item takes 1, so four regular items fill one row.
                        return if (itemsAdapter.isButtonItem(position)) columnsCount else 1
                    }
                }
            }
    }

    private fun applyPadding(recyclerView: RecyclerView, withoutSocialActions: Boolean) {
        // List mode pads top and bottom equally with the social padding, while grid mode pads only
        // the bottom.
        if (withoutSocialActions) {
            recyclerView.setPadding(0, socialPadding, 0, socialPadding)
        } else {
            recyclerView.setPadding(0, 0, 0, bottomPadding)
        }
    }

    private fun resolveColumnsCount() = activity.resources.getInteger(R.integer.bottom_sheet_columns_count)

    private fun resolveBottomPadding() = activity.resources.getDimensionPixelSize(R.dimen.sharing_bottom_padding)

    private fun resolveSocialPadding() = activity.resources.getDimensionPixelSize(R.dimen.sharing_without_social_padding)
}
