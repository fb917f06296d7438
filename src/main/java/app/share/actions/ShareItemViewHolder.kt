/*
 * Creates and binds RecyclerView holders for share sheet rows, each showing one ContentAction.
 * create inflates the layout id passed as the view type and picks the holder whose ShareItemType
 * layout matches it. Every holder installs its click listener once, at construction. bind then
 * stores the action and callback that the listener hands back, so a click before the first bind
 * does nothing. Image rows draw their icon and label straight from the action's fields, while
 * button and text rows map specific actions to fixed icons and styles and throw for any other
 * action.
 */
package app.share.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import xd.lazyNone

sealed class ShareItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        /**
         * The viewType must be one of the ShareItemType layout ids; any other id is still inflated
         * first and then rejected with IllegalArgumentException.
         */
        fun create(parent: ViewGroup, @LayoutRes viewType: Int): ShareItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches holder views itself; the parent
            // is passed only so the root gets its layout params.
            val view = inflater.inflate(viewType, parent, false)
            return when (viewType) {
                ShareItemType.BUTTON.layoutId -> ButtonViewHolder(view)
                ShareItemType.LINEAR_ITEM.layoutId -> TextActionViewHolder(view)
                ShareItemType.ITEM.layoutId -> ImageActionViewHolder(view)
                else -> throw IllegalArgumentException("Wrong share item type")
            }
        }
    }

    /**
     * Row for ShareItemType.ITEM, whose icon and label come from the bound action.
     */
    class ImageActionViewHolder(itemView: View) : ShareItemViewHolder(itemView) {
        private val titleView: TextView by lazyNone { findTitle(itemView) }
        private val iconView: ImageView by lazyNone { findIcon(itemView) }
        private var clickListener: ((ContentAction) -> Unit)? = null
        /**
         * Assigned only by bind; reading it earlier would throw, which the null clickListener
         * check in handleClick prevents.
         */
        private lateinit var action: ContentAction

        init {
            // Installed once per holder, so recycling relies on bind replacing action and
            // clickListener rather than adding listeners.
            itemView.setOnClickListener { handleClick(it) }
        }

        private fun handleClick(view: View) {
            // When clickListener is null the ?. call skips its argument, so the uninitialized
            // action is never read.
            clickListener?.invoke(action)
        }

        private fun findTitle(view: View): TextView = view.findViewById(R.id.contentActionTitle)

        /**
         * The icon id comes from the sdk module's R class, not the app's R.
         */
        private fun findIcon(view: View): ImageView = view.findViewById(com.mibefen.sdk.R.id.imageView)

        /**
         * Overwrites callback and action on every call, so a recycled holder reports its newest
         * action on click.
         */
        fun bind(action: ContentAction, clickAction: (ContentAction) -> Unit) {
            this.clickListener = clickAction
            this.action = action
            // With no drawableIcon, icon is used as a drawable resource id instead.
            if (action.drawableIcon == null) {
                iconView.setImageResource(action.icon)
            } else {
                iconView.setImageDrawable(action.drawableIcon)
            }
            // text is taken as a string resource id and textAppearance as a text appearance style.
            titleView.setText(action.text)
            // The single-argument setTextAppearance overload exists only from API 23.
            titleView.setTextAppearance(action.textAppearance)
        }
    }

    /**
     * Row for ShareItemType.BUTTON; supports only COPY and SMS.
     */
    class ButtonViewHolder(itemView: View) : ShareItemViewHolder(itemView) {
        private val textView: TextView by lazyNone { findText(itemView) }
        private val buttonFrame: FrameLayout by lazyNone { findButtonFrame(itemView) }
        private var clickListener: ((ContentAction) -> Unit)? = null
        private lateinit var action: ContentAction

        init {
            itemView.setOnClickListener { handleClick(it) }
        }

        private fun handleClick(view: View) {
            clickListener?.invoke(action)
        }

        /**
         * Places the icon on the left at its intrinsic size; each 0 leaves top, right or bottom
         * without a drawable, and the style is applied before the text.
         */
        private fun applyStyle(@DrawableRes icon: Int, @StyleRes textStyle: Int, @StringRes text: Int) {
            textView.run {
                setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                setTextAppearance(textStyle)
                setText(text)
            }
        }

        private fun findButtonFrame(view: View): FrameLayout = view.findViewById(R.id.flButton)

        private fun findText(view: View): TextView = view.findViewById(R.id.tvButtonText)

        fun bind(action: ContentAction, clickAction: (ContentAction) -> Unit) {
            this.clickListener = clickAction
            this.action = action

            // Adding a button action needs a branch here; any action other than COPY and SMS
            // throws when bound.
            when(action) {
                ContentAction.COPY -> {
                    applyStyle(R.drawable.ic_copy_link_share, R.style.TextAppearance_GarlaVel_20r_blue, R.string.feed_action_copy_link_to_work)
                    // Every branch sets the frame background, so a recycled holder never keeps the
                    // background of the other action.
                    buttonFrame.setBackgroundResource(R.drawable.blue_strock_background)
                }
                ContentAction.SMS -> {
                    applyStyle(R.drawable.ic_sms_share, R.style.TextAppearance_GarlaVel_20r_w, R.string.feed_action_share_via_sms_button)
                    buttonFrame.setBackgroundResource(R.drawable.blue_rounded_6_background)
                }
                else -> throw IllegalArgumentException("not supported action = $action")
            }
        }
    }

    /**
     * Row for ShareItemType.LINEAR_ITEM; each action maps to a fixed icon and text style.
     */
    class TextActionViewHolder(itemView: View) : ShareItemViewHolder(itemView) {
        private val textView: TextView by lazyNone { findTextView(itemView) }
        private var clickListener: ((ContentAction) -> Unit)? = null
        private lateinit var action: ContentAction

        init {
            itemView.setOnClickListener { handleClick(it) }
        }

        private fun handleClick(view: View) {
            clickListener?.invoke(action)
        }

        /**
         * Same icon placement and style order as ButtonViewHolder.applyStyle, here on the single
         * tvAction view.
         */
        private fun applyStyle(@DrawableRes icon: Int, @StyleRes textStyle: Int, @StringRes text: Int) {
            textView.run {
                setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                setTextAppearance(textStyle)
                setText(text)
            }
        }

        private fun findTextView(view: View): TextView = view.findViewById(R.id.tvAction)

        fun bind(action: ContentAction, clickAction: (ContentAction) -> Unit) {
            this.clickListener = clickAction
            this.action = action

            // Each supported action needs its own branch, or binding it throws. REPUBLISH,
            // REPUBLISHED, SUMMARY, DELETE, REPORT, BLOCK_USER and BOOST take their label from
            // action.text; the rest use a fixed string and ignore it.
            when (action) {
                ContentAction.REPUBLISH -> applyStyle(R.drawable.ic_action_republish, R.style.TextAppearance_GarlaVel_16_18b_db, action.text)
                ContentAction.REPUBLISHED -> applyStyle(R.drawable.ic_action_republished, R.style.TextAppearance_GarlaVel_16_18b_db, action.text)
                ContentAction.SAVE -> applyStyle(R.drawable.ic_action_save, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_save)
                ContentAction.SUMMARY -> applyStyle(R.drawable.ic_action_summary, R.style.TextAppearance_GarlaVel_16_18b_db, action.text)
                // DELETE, REPORT, BLOCK_USER and BAN share the _red style, BOOST uses _blue, and
                // every other branch uses _db.
                ContentAction.DELETE -> applyStyle(R.drawable.ic_action_remove, R.style.TextAppearance_GarlaVel_16_18b_red, action.text)
                ContentAction.REPORT -> applyStyle(R.drawable.ic_action_report, R.style.TextAppearance_GarlaVel_16_18b_red, action.text)
                ContentAction.BLOCK_USER -> applyStyle(R.drawable.ic_action_block_user, R.style.TextAppearance_GarlaVel_16_18b_red, action.text)
                ContentAction.PIN -> applyStyle(R.drawable.ic_action_pin, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_pin)
                ContentAction.UNPIN -> applyStyle(R.drawable.ic_action_unpin, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_unpin)
                ContentAction.BAN -> applyStyle(R.drawable.ic_action_ban, R.style.TextAppearance_GarlaVel_16_18b_red, R.string.feed_action_ban)
                ContentAction.BOOST -> applyStyle(R.drawable.ic_action_boost, R.style.TextAppearance_GarlaVel_16_18b_blue, action.text)
                ContentAction.CHAT -> applyStyle(R.drawable.ic_action_chat, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_chat)
                // INTENT_SEND is shown with the generic more icon and the feed_action_more label.
                ContentAction.INTENT_SEND -> applyStyle(R.drawable.ic_action_more, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_more)
                ContentAction.MAKE_A_MEME -> applyStyle(R.drawable.ic_meme_create_mini, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_share_make_meme)
                else -> throw IllegalArgumentException("not supported action = $action")
            }
        }
    }
}
