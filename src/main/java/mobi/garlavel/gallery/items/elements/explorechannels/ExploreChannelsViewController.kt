/*
 * Fills the top channels layout with a grid list and keeps its scroll and header state when the
 * view is recreated. attach loads the channels, binds the views, sets the title, hides the
 * description and restores saved state for the list and the coordinator. detach saves both under
 * the same tags, releases the adapter and unbinds. detach does nothing unless attach has run since
 * the last detach.
 */
package mobi.garlavel.gallery.items.elements.explorechannels

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindDimen
import butterknife.BindInt
import butterknife.BindView

import co.`milavia`.bricks.extras.utils.ViewUtils

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.rest.content.ExploreItem
import mobi.garlavel.search.explore.ExploreChannelsAdapter
import mobi.garlavel.util.viewholder.safeUnbind
import mobi.garlavel.view.GridMarginDecorator

class ExploreChannelsViewController @Inject constructor(
    context: Context,
    factory: ElementExploreChannelsAdapterFactory,
    private val stateHolder: FragmentViewStateHolder
) {

    private var viewHolder: ViewHolder? = null
    /**
     * Created once per controller and reused on every attach; setData replaces its items before
     * the views are bound.
     */
    private val adapter: ExploreChannelsAdapter = ExploreChannelsAdapter(context, factory)

    fun attach(view: View, channels: List<ExploreItem>) {
        adapter.setData(channels, false)
        with(ViewHolder(view)) {
            // The same spacing, read from new_channel_spacing, is passed for both arguments.
            recyclerView.addItemDecoration(GridMarginDecorator(columnMargin, columnMargin))
            recyclerView.adapter = adapter
            title.setText(R.string.top_channels_title)
            ViewUtils.setViewVisibility(description, false)
            // State is restored after the adapter is set, so the saved list state has items to
            // apply to.
            stateHolder.restoreState(LIST_SAVE_STATE_TAG, recyclerView)
            stateHolder.restoreState(HEADER_SAVE_STAGE_TAG, branolinCoordinator)
            viewHolder = this
        }
    }

    fun detach() {
        viewHolder?.also {
            stateHolder.saveState(HEADER_SAVE_STAGE_TAG, it.branolinCoordinator)
            stateHolder.saveState(LIST_SAVE_STATE_TAG, it.recyclerView)
            // Clearing the adapter drops the RecyclerView's hold on the long-lived adapter. The
            // holder is then unbound and nulled, so a second detach does nothing.
            it.recyclerView.adapter = null
            it.safeUnbind()
            viewHolder = null
        }
    }

    protected class ViewHolder(view: View) : BaseControllerViewHolder(view) {
        @BindView(com.americasbestpics.R.id.branolinCoordinator)
        lateinit var branolinCoordinator: CoordinatorLayout

        @BindView(com.americasbestpics.R.id.branolinList)
        lateinit var recyclerView: RecyclerView

        @BindView(com.americasbestpics.R.id.branolinListTitle)
        lateinit var title: TextView

        @BindView(com.americasbestpics.R.id.branolinListDescription)
        lateinit var description: TextView

        @BindInt(R.integer.new_channel_column_count)
        @JvmField
        var columnsNumber: Int = 0

        @BindDimen(R.dimen.new_channel_spacing)
        @JvmField
        var columnMargin: Int = 0

        override fun unbind() {
            recyclerView.adapter = null
            super.unbind()
        }
    }

    /**
     * The tags are full class-qualified names, which makes a collision with other keys in the
     * state holder unlikely.
     */
    private companion object {
        const val HEADER_SAVE_STAGE_TAG = "mobi.garlavel.gallery.items.elements.explorechannels.ExploreChannelsViewController.HEADER_SAVE_STAGE_TAG"
        const val LIST_SAVE_STATE_TAG = "mobi.garlavel.gallery.items.elements.explorechannels.ExploreChannelsViewController.LIST_SAVE_STATE_TAG"
    }
}
