/*
 * Binds a MentionsAdapter.ItemViewHolder to its row by hand. init finds the five child views by id
 * and stores them in the holder's fields, then sets a debounced click listener on the row that
 * calls onItemClicked. unbind clears those fields and the listener.
 */
package mobi.garlavel.comments.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.americasbestpics.R

// ButterKnife looks this class up by the holder's binary name plus "_ViewBinding"
class `MentionsAdapter$ItemViewHolder_ViewBinding` @UiThread constructor(
    holder: MentionsAdapter.ItemViewHolder,
    view: View
) : Unbinder {
    private var holder: MentionsAdapter.ItemViewHolder? = holder
    private var clickView: View? = null

    override fun unbind() {
        // holder is nulled on the first unbind, so a second unbind throws.
        val holder = this.holder ?: throw IllegalStateException("Bindings already cleared.")
        this.holder = null
        holder.avatar = null
        holder.userIsBlocked = null
        holder.verifiedUser = null
        holder.nickname = null
        holder.subscribedInfo = null
        clickView!!.setOnClickListener(null)
        clickView = null
    }

    init {
        // The findRequired lookups throw if the id is missing from the row, and the error message
        // names the field.
        holder.avatar = Utils.findRequiredViewAsType(
            view,
            R.id.avatar,
            "field 'avatar'",
            ImageView::class.java
        )
        holder.userIsBlocked = Utils.findRequiredView(
            view,
            R.id.userIsBlocked,
            "field 'userIsBlocked'"
        )
        holder.verifiedUser = Utils.findRequiredView(
            view,
            R.id.verifiedUser,
            "field 'verifiedUser'"
        )
        holder.nickname = Utils.findRequiredViewAsType(
            view,
            R.id.nickname,
            "field 'nickname'",
            TextView::class.java
        )
        holder.subscribedInfo = Utils.findRequiredViewAsType(
            view, R.id.subscribedInfo, "field 'subscribedInfo'",
            TextView::class.java
        )
        // Kept so that unbind can remove the listener from this same view.
        clickView = view
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap calls onItemClicked once.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                holder.onItemClicked()
            }
        })
    }
}
