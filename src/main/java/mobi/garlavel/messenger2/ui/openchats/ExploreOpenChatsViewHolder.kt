/*
 * Binds the views of an open-chats explore section: a list laid out as two horizontal rows, an
 * empty state with an emoji, a delayed progress bar and two clickable text views. Clicks are
 * exposed as Rx observables, and visibility is switched through plain show and hide calls. The
 * view references are looked up once at construction and cleared in unbind. Every method after the
 * init block dereferences them with !!, so none of them may be called after unbind.
 */
package mobi.garlavel.messenger2.ui.openchats

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.view.progress.DelayedProgressBar

class ExploreOpenChatsViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    private var emptyListRoot: LinearLayout? = view.findViewById(R.id.empty_list_root)
    private var seeAllView: TextView? = view.findViewById(R.id.tvSeeAll)
    private var createOpenChatView: TextView? = view.findViewById(R.id.tvCreateOpenChat)
    private var emptyListEmoji: AppCompatTextView? = view.findViewById(R.id.tvEmptyListEmoji)
    private var recyclerView: RecyclerView? = view.findViewById(R.id.list)
    private var progressBar: DelayedProgressBar? = view.findViewById(R.id.progress)

    init {
        // A horizontal grid with span count 2 puts items in two rows that scroll sideways, filling
        // each column top to bottom.
        recyclerView!!.layoutManager = GridLayoutManager(view.context, 2, RecyclerView.HORIZONTAL, false)
    }

    /**
     * The observable is built from the view at call time, so it must be requested before unbind.
     */
    fun createOpenChatClicks(): Observable<Unit> = createOpenChatView!!.clicks()

    fun hideEmptyView() {
        emptyListRoot!!.visibility = View.GONE
    }

    fun seeAllClicks(): Observable<Unit> = seeAllView!!.clicks()

    fun setAdapter(adapter: OpenChatsAdapter) {
        recyclerView!!.adapter = adapter
    }

    fun showEmptyView() {
        emptyListRoot!!.visibility = View.VISIBLE
        // A fresh emoji is picked each time the empty state is shown.
        emptyListEmoji!!.text = GarlaVelUtils.getRandomEmoji()
    }

    fun showLoading(show: Boolean) {
        ViewUtils.setViewsVisibility(show, progressBar)
    }

    /**
     * Clearing the references lets the views be released while this holder object lives on.
     */
    override fun unbind() {
        emptyListRoot = null
        seeAllView = null
        createOpenChatView = null
        emptyListEmoji = null
        recyclerView = null
        progressBar = null
    }

}
