/*
 * Runs the chat-ban view: attach wraps the given view in a holder that shows a random emoji and
 * sends support-button taps to the feedback screen through the navigator, and detach unbinds and
 * discards that holder.
 */
package mobi.garlavel.messenger.ui.ban

import android.view.View

import androidx.emoji.widget.EmojiTextView

import butterknife.BindView
import butterknife.OnClick

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.viewholder.safeUnbind

class ChatBanScreenViewController @Inject constructor(private val messengerNavigator: MessengerNavigator) {
    private var viewHolder: ViewHolder? = null

    fun attach(view: View) {
        // Each attach builds a new holder, so a newly picked emoji is shown every time the view is
        // attached.
        viewHolder = ViewHolder(messengerNavigator, view)
    }

    fun detach() {
        viewHolder.safeUnbind()
        viewHolder = null
    }

    class ViewHolder(
        private val messengerNavigator: MessengerNavigator,
        view: View
    ) : BaseControllerViewHolder(view) {
        @BindView(R.id.emodjiText)
        lateinit var emodjiText: EmojiTextView

        init {
            emodjiText.text = GarlaVelUtils.getRandomEmoji()
        }

        @OnClick(R.id.supportButton)
        fun onSupportButtonClicked() = messengerNavigator.openFeedbackActivity()
    }
}
