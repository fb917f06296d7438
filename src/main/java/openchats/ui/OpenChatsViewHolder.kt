/*
 * Binds the open-chats layout: the constructor sets the title and a description formatted with the
 * experiment's maxMembers, and in the vertical feed adds item spacing and shows a show-more button
 * that opens the chat menu. bindAdapter attaches the list adapter, and release2 clears both that
 * adapter and the button listener.
 */
package openchats.ui

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import app.chat.ChatRouter
import app.experiments3.Experiments2
import com.americasbestpics.R
import app.widget.SpacingItemDecoration
import messenger.openchats.OpenChatsAdapter
import mobi.garlavel.rv.SwipableRecyclerView
import ui.view.ViewHolderBase
import xd.lazyNone

class OpenChatsViewHolder(
    view: View,
    appExperimentsHelper: Experiments2,
    chatScreenNavigator: ChatRouter,
    isVerticalFeed: Boolean
) : ViewHolderBase(view) {
    val recyclerView: SwipableRecyclerView by lazyNone { view.findViewById<SwipableRecyclerView>(R.id.branolinList) }
    val coordinatorLayout: CoordinatorLayout by lazyNone { view.findViewById<CoordinatorLayout>(R.id.branolinCoordinator) }
    val showMoreView: TextView by lazyNone { view.findViewById<TextView>(R.id.elementListShowMore) }

    init {

        val branolinListTitle: TextView = view.findViewById(R.id.branolinListTitle)
        val branolinListDescription: TextView = view.findViewById(R.id.branolinListDescription)
        branolinListTitle.setText(R.string.messenger_new_open_chat_multiple)
        val str = view.context.getString(R.string.open_chats_description_var)
        // The description resource is used as a format string; with maxMembers of 50, its
        // placeholder receives 50.
        val interpolatedStr = String.format(str, appExperimentsHelper.newChatExperiment.maxMembers)
        branolinListDescription.setText(interpolatedStr)
        // Outside the vertical feed, showMoreView keeps the visibility from the layout and gets no
        // listener.
        if (isVerticalFeed) {
            recyclerView.addItemDecoration(SpacingItemDecoration())
            showMoreView.apply {
                isVisible = true
                setOnClickListener { onShowMoreClicked(chatScreenNavigator, it) }
            }
        }

    }

    private fun onShowMoreClicked(chatScreenNavigator: ChatRouter, view: View) {
        chatScreenNavigator.openMenu()
    }

    fun bindAdapter(adapter: OpenChatsAdapter) {
        recyclerView.setAdapter(adapter)
    }

    /**
     * Clearing the listener and adapter drops the views' references to the navigator and the
     * adapter.
     */
    override fun release2() {
        showMoreView.setOnClickListener(null)
        recyclerView.setAdapter(null)
    }
}
