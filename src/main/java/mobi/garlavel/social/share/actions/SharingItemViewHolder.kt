package mobi.garlavel.social.share.actions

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
import mobi.garlavel.R
import xd.lazyNone

sealed class SharingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        fun create(parent: ViewGroup, @LayoutRes viewType: Int): SharingItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return when (viewType) {
                SharingItemType.BUTTON.layoutId -> SharedButtonActionItemViewHolder(view)
                SharingItemType.LINEAR_ITEM.layoutId -> SharedLinearActionItemViewHolder(view)
                SharingItemType.ITEM.layoutId -> SharedActionItemViewHolder(view)
                else -> throw IllegalArgumentException("Wrong sharing item type")
            }
        }
    }

    protected var clickListener: ((ContentAction) -> Unit)? = null
    protected lateinit var action: ContentAction

    init {
        itemView.setOnClickListener { clickListener?.invoke(action) }
    }

    protected fun TextView.applyStyle(@DrawableRes icon: Int, @StyleRes textStyle: Int, @StringRes text: Int) {
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        setTextAppearance(textStyle)
        setText(text)
    }

    class SharedActionItemViewHolder(itemView: View) : SharingItemViewHolder(itemView) {
        private val titleView: TextView by lazyNone { itemView.findViewById<TextView>(R.id.contentActionTitle) }
        private val iconView: ImageView by lazyNone { itemView.findViewById<ImageView>(R.id.imageView) }

        fun bind(action: ContentAction, clickAction: (ContentAction) -> Unit) {
            this.clickListener = clickAction
            this.action = action
            if (action.drawableIcon == null) {
                iconView.setImageResource(action.icon)
            } else {
                iconView.setImageDrawable(action.drawableIcon)
            }
            titleView.setText(action.text)
            titleView.setTextAppearance(action.textAppearance)
        }
    }

    class SharedButtonActionItemViewHolder(itemView: View) : SharingItemViewHolder(itemView) {
        private val textView: TextView by lazyNone { itemView.findViewById<TextView>(R.id.tvButtonText) }
        private val buttonFrame: FrameLayout by lazyNone { itemView.findViewById<FrameLayout>(R.id.flButton) }

        fun bind(action: ContentAction, clickAction: (ContentAction) -> Unit) {
            this.clickListener = clickAction
            this.action = action
            when (action) {
                ContentAction.COPY -> {
                    textView.applyStyle(R.drawable.ic_copy_link_share, R.style.TextAppearance_GarlaVel_20r_blue, R.string.feed_action_copy_link_to_work)
                    buttonFrame.setBackgroundResource(R.drawable.blue_strock_background)
                }
                ContentAction.SMS -> {
                    textView.applyStyle(R.drawable.ic_sms_share, R.style.TextAppearance_GarlaVel_20r_w, R.string.feed_action_share_via_sms_button)
                    buttonFrame.setBackgroundResource(R.drawable.blue_rounded_6_background)
                }
                else -> throw IllegalArgumentException("not supported action = $action")
            }
        }
    }

    class SharedLinearActionItemViewHolder(itemView: View) : SharingItemViewHolder(itemView) {
        private val textView: TextView by lazyNone { itemView.findViewById<TextView>(R.id.tvAction) }

        fun bind(action: ContentAction, clickAction: (ContentAction) -> Unit) {
            this.clickListener = clickAction
            this.action = action
            when (action) {
                ContentAction.REPUBLISH -> textView.applyStyle(R.drawable.ic_action_republish, R.style.TextAppearance_GarlaVel_16_18b_db, action.text)
                ContentAction.REPUBLISHED -> textView.applyStyle(R.drawable.ic_action_republished, R.style.TextAppearance_GarlaVel_16_18b_db, action.text)
                ContentAction.SAVE -> textView.applyStyle(R.drawable.ic_action_save, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_save)
                ContentAction.SUMMARY -> textView.applyStyle(R.drawable.ic_action_summary, R.style.TextAppearance_GarlaVel_16_18b_db, action.text)
                ContentAction.DELETE -> textView.applyStyle(R.drawable.ic_action_remove, R.style.TextAppearance_GarlaVel_16_18b_red, action.text)
                ContentAction.REPORT -> textView.applyStyle(R.drawable.ic_action_report, R.style.TextAppearance_GarlaVel_16_18b_red, action.text)
                ContentAction.BLOCK_USER -> textView.applyStyle(R.drawable.ic_action_block_user, R.style.TextAppearance_GarlaVel_16_18b_red, action.text)
                ContentAction.PIN -> textView.applyStyle(R.drawable.ic_action_pin, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_pin)
                ContentAction.UNPIN -> textView.applyStyle(R.drawable.ic_action_unpin, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_unpin)
                ContentAction.BAN -> textView.applyStyle(R.drawable.ic_action_ban, R.style.TextAppearance_GarlaVel_16_18b_red, R.string.feed_action_ban)
                ContentAction.BOOST -> textView.applyStyle(R.drawable.ic_action_boost, R.style.TextAppearance_GarlaVel_16_18b_blue, action.text)
                ContentAction.CHAT -> textView.applyStyle(R.drawable.ic_action_chat, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_chat)
                ContentAction.INTENT_SEND -> textView.applyStyle(R.drawable.ic_action_more, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_more)
                ContentAction.MAKE_A_MEME -> textView.applyStyle(R.drawable.ic_meme_create_mini, R.style.TextAppearance_GarlaVel_16_18b_db, R.string.feed_action_share_make_meme)
                else -> throw IllegalArgumentException("not supported action = $action")
            }
        }
    }
}
