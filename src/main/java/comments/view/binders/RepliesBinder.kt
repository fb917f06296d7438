/*
 * Draws the reply counter of a comment row, using a blue icon and text for opened comments and the
 * replyIcon and replyColor from BaseRepliesBinder otherwise. The active icon and color are
 * resolved on first use and reused.
 */
package comments.view.binders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import xd.lazyNone
import app.util6.FormatUtils
import comment.binders.BaseRepliesBinder
import com.americasbestpics.R

class RepliesBinder(private val context: Context) : BaseRepliesBinder(context) {

    private val activeIconLazy: Lazy<Drawable> = lazyNone { createActiveIcon(context) }
    private val activeColorLazy: Lazy<Int> = lazyNone { createActiveColor(context) }

    private val activeIcon: Drawable
        get() = activeIconLazy.value

    private val activeColor: Int
        get() = activeColorLazy.value

    private fun createActiveIcon(context: Context): Drawable {
        // Throws if the drawable resource cannot be resolved.
        return ContextCompat.getDrawable(context, R.drawable.ic_reply_small_active)!!
    }

    private fun createActiveColor(context: Context): Int {
        return context.getColor(R.color.blue)
    }

    fun bindReplies(repliesContainer: View, repliesImageView: ImageView, repliesCounterTextView: TextView, count: Int, isOpened: Boolean) {
        // A count of zero or below hides the whole container and leaves the old icon and text as
        // they were. For example, count=3 with isOpened=true shows the active icon and the blue
        // formatted count.
        val hasReplies = count > 0
        if (hasReplies) {
            val icon = if (isOpened) activeIcon else replyIcon
            repliesImageView.setImageDrawable(icon)
            repliesCounterTextView.setTextColor(if (isOpened) activeColor else replyColor)
            repliesCounterTextView.text = FormatUtils.formatCount(count.toLong())
        }
        repliesContainer.visibility = if (hasReplies) View.VISIBLE else View.GONE
    }
}
