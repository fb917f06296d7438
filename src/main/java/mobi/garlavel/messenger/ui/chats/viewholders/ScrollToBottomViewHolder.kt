/*
 * Binds the message list and its floating button from a view using ButterKnife. Button clicks are
 * forwarded to a callback that the owning presenter sets.
 */
package mobi.garlavel.messenger.ui.chats.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindInt
import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlin.jvm.JvmField

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ScrollToBottomViewHolder(view: View) : BaseControllerViewHolder(view) {
    /**
     * Nullable so that clicks do nothing before the owner sets the callback or after unbind.
     */
    var onFabClickAction: (() -> Unit)? = null

    @BindView(R.id.message_list)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.scrollToBottomFab)
    lateinit var scrollToBottomFab: FloatingActionButton

    @BindInt(android.R.integer.config_mediumAnimTime)
    @JvmField
    var animationTimeMillis: Int = 400

    @OnClick(R.id.scrollToBottomFab)
    fun onFabClicked() {
        onFabClickAction?.invoke()
    }

    override fun unbind() {
        // Cleared before the base unbind so that a late click no longer reaches the detached
        // owner.
        onFabClickAction = null
        super.unbind()
    }
}
