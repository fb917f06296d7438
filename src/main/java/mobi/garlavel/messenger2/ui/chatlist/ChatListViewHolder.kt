/*
 * Holds the views of the chat list screen. It chooses and inflates the empty-state layout,
 * switches between that layout and the list, and exposes scroll queries and click streams.
 * inflateStub must run first because it fills every field. unbind drops the references again,
 * after which the !!-based methods throw.
 */
package mobi.garlavel.messenger2.ui.chatlist

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.ui.chatlist.adapter.NewChatListAdapter
import mobi.garlavel.util.GarlaVelUtils

class ChatListViewHolder(view: View) : NewBaseControllerViewHolder(view) {
    private var recyclerView: RecyclerView? = null
    private var createChatButton: ImageView? = null
    private var invitesCounter: TextView? = null
    private var emptyChatsStub: ViewStub? = null
    private var emptyLayout: ConstraintLayout? = null
    private var emptyListButton: TextView? = null
    private var emptyListEmoji: TextView? = null
    private var findChatsButton: TextView? = null

    /**
     * A ViewStub can be inflated only once, so this must run once per view. The empty-state ids
     * are looked up only after inflation because they live in whichever stub layout was chosen.
     */
    fun inflateStub(isOpenChatAnnouncementEnabled: Boolean) {
        emptyChatsStub = view.findViewById(R.id.stubEmptyChats)
        emptyChatsStub!!.layoutResource = if (isOpenChatAnnouncementEnabled) {
            R.layout.open_channel_suggest_empty_chatlist_view
        } else {
            R.layout.empty_chatlist_view
        }
        emptyChatsStub!!.inflate()
        recyclerView = view.findViewById(R.id.rvChats)
        invitesCounter = view.findViewById(R.id.tvInvitesCount)
        createChatButton = view.findViewById(R.id.ivMenuCreateChat)
        emptyLayout = view.findViewById(R.id.layoutEmptyList)
        emptyListButton = view.findViewById(R.id.btnEmptyList)
        findChatsButton = view.findViewById(R.id.btnFindChats)
        emptyListEmoji = view.findViewById(R.id.tvEmptyListEmoji)

        emptyListEmoji!!.text = GarlaVelUtils.getRandomEmoji()
    }

    fun setAdapter(chatListAdapter: RecyclerView.Adapter<*>) {
        recyclerView!!.adapter = chatListAdapter
    }

    /**
     * This only acts while the empty layout is visible. The counter's visibility follows show.
     * count both selects the plural form and fills the number, so a count of 1 uses the singular
     * form in English.
     */
    fun showInvitesCountOnEmptyLayout(count: Int, show: Boolean) {
        if (emptyLayout!!.visibility == View.VISIBLE) {
            ViewUtils.setViewVisibility(invitesCounter, show)
            if (show) {
                invitesCounter!!.apply {
                    this.text = this.context.resources.getQuantityString(
                        R.plurals.messenger_invite_toast_title,
                        count,
                        count
                    )
                }
            }
        }
    }

    /**
     * The empty layout and the list are always shown opposite to each other.
     */
    fun showEmptyStub(show: Boolean) {
        ViewUtils.setViewVisibility(emptyLayout, show)
        ViewUtils.setViewVisibility(recyclerView, !show)
    }

    /**
     * This needs a LinearLayoutManager, or the cast throws. It returns true only when item 0 is
     * fully visible, so a half-scrolled first row or an empty list (position -1) gives false.
     */
    fun isScrollOnTop(): Boolean {
        return (recyclerView!!.layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition() == 0
    }

    fun scrollToTop() {
        recyclerView!!.scrollToPosition(0)
    }

    /**
     * The stream is null before inflateStub, after unbind, or when the view is absent from the
     * inflated layout. Callers must handle null.
     */
    fun createChatClicks(): Observable<Unit>? {
        return createChatButton?.clicks()
    }

    fun findOpenChatsClicks(): Observable<Unit>? {
        return findChatsButton?.clicks()
    }

    fun invitesCounterClicks(): Observable<Unit>? {
        return invitesCounter?.clicks()
    }

    fun createChatEmptyViewClicks(): Observable<Unit>? {
        return emptyListButton?.clicks()
    }

    /**
     * Unlike isScrollOnTop, this counts partly visible items. It returns RecyclerView.NO_POSITION
     * (-1) when nothing is shown.
     */
    fun getFirstVisibleItemPosition(): Int {
        return (recyclerView!!.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Clearing the fields releases the views. Any later call to a method that uses !! throws until
     * inflateStub runs on a new view.
     */
    override fun unbind() {
        recyclerView = null
        emptyChatsStub = null
        invitesCounter = null
        createChatButton = null
        emptyLayout = null
        emptyListButton = null
        emptyListEmoji = null
        findChatsButton = null
    }
}
