/*
 * Binds a fixed list of open chat channels to a branolin list layout and keeps its scroll and
 * header state across detach and reattach. attach builds an adapter whose clicks go to
 * ChannelClickListener, binds the views through ViewHolder, fills the list and then restores saved
 * state. detach saves that state under the same two tags before unbinding, so each attach should
 * be matched by a detach. The adapter and view holder live only between these two calls.
 */
package mobi.garlavel.gallery.items.elements.openchats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import co.`milavia`.bricks.Assert
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel
import mobi.garlavel.messenger.link.OpenChannelLinkVerificator
import mobi.garlavel.messenger.repository.models.ChannelModel
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.trendchannels.base.SearchOpenChannelsListAdapter
import mobi.garlavel.messenger.ui.utils.OnItemClickListener
import mobi.garlavel.messenger.util.ChannelsUtils
import mobi.garlavel.util.ViewCreator
import mobi.garlavel.util.viewholder.safeUnbind

/**
 * One instance per gallery scope, reused each time the open chats element is attached.
 */
@GalleryScope
class ElementOpenChatsViewController
@Inject constructor(
    private val fragment: Fragment,
    private val viewStateHolder: FragmentViewStateHolder,
    private val messengerNavigator: MessengerNavigator,
    private val innerEventsTracker: InnerEventsTracker,
) {

    // Non-null only between attach and detach.
    private var viewHolder: ViewHolder? = null
    private var adapter: SearchOpenChannelsListAdapter? = null

    fun attach(view: View, chats: List<CreatedOpenChannel>) {
        adapter = SearchOpenChannelsListAdapter(fragment, OpenChatsViewCreator).apply {
            setOnItemClickListener(ChannelClickListener(messengerNavigator, innerEventsTracker))
        }
        viewHolder = ViewHolder(view).apply {
            recyclerView.adapter = adapter
        }
        // The list is filled before state is restored, so a restored scroll position has items to
        // land on.
        adapter?.setList(chats)

        viewStateHolder.restoreState(LIST_SAVE_STATE_TAG, viewHolder!!.recyclerView)
        viewStateHolder.restoreState(HEADER_SAVE_STAGE_TAG, viewHolder!!.branolinCoordinator)
    }

    fun detach() {
        // The assert reports a detach without a matching attach, and the null-safe calls below
        // then skip the save.
        Assert.assertNotNull("viewHolder for ElementOpenChatsViewController is null", viewHolder)
        viewHolder?.let { holder ->
            viewStateHolder.saveState(HEADER_SAVE_STAGE_TAG, holder.branolinCoordinator)
            viewStateHolder.saveState(LIST_SAVE_STATE_TAG, holder.recyclerView)
        }

        // Unbinding runs ViewHolder.unbind, which removes the adapter from the RecyclerView before
        // the base unbind.
        viewHolder.safeUnbind()
        adapter = null
        viewHolder = null
    }

    // Each tap records an analytics event, then opens the chat from a short link built from the
    // channel's permalink.
    private class ChannelClickListener(
        private val messengerNavigator: MessengerNavigator,
        private val innerEventsTracker: InnerEventsTracker
    ) :
        OnItemClickListener {
        override fun onClick(channel: ChannelModel) {
            innerEventsTracker.trackIEOpenChatsTapped()
            messengerNavigator.openChatByPermalink(
                OpenChannelLinkVerificator.getShortLinkByPermalinkPath(ChannelsUtils.getPermalink(channel)),
                2
            )
        }
    }

    // Stateless, so one object serves every adapter; inflating with attachToRoot false lets the
    // RecyclerView add the view itself.
    private object OpenChatsViewCreator : ViewCreator {
        override fun createView(parent: ViewGroup, viewType: Int): View =
            LayoutInflater.from(parent.context)
                .inflate(mobi.garlavel.R.layout.element_open_chats_item_layout, parent, false)
    }

    class ViewHolder(view: View) : BaseControllerViewHolder(view) {
        @BindView(R.id.branolinCoordinator)
        lateinit var branolinCoordinator: CoordinatorLayout

        @BindView(R.id.branolinList)
        lateinit var recyclerView: RecyclerView

        @BindView(R.id.branolinListTitle)
        lateinit var title: TextView

        @BindView(R.id.branolinListDescription)
        lateinit var description: TextView

        /**
         * The init block reads the bound views, so binding must already be done when the base
         * constructor returns.
         */
        init {
            title.setText(mobi.garlavel.R.string.messenger_new_open_chat_multiple)
            description.setText(mobi.garlavel.R.string.open_chats_description)
        }

        override fun unbind() {
            recyclerView.adapter = null
            super.unbind()
        }
    }


    // Fully qualified keys keep these entries apart from other state saved in the same
    // FragmentViewStateHolder.
    private companion object {
        const val LIST_SAVE_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsViewController.LIST_SAVE_STATE_TAG"
        const val HEADER_SAVE_STAGE_TAG =
            "mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsViewController.HEADER_SAVE_STAGE_TAG"
    }
}
