/*
 * Binds a shared content card inside a chat message. preBind hides both the content and error
 * containers, bind fills the card from a GarlaVel item, and bindError shows the error container
 * with a random emoji. bind picks a clear or a blurred thumbnail by the item's shot status, sets a
 * gif or video badge, shows the creator's avatar and nick when there is a creator, and opens the
 * item's link on tap. Thumbnail load errors are sent to chat analytics.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.GarlaVelUtils

@FragmentScope
class ChatGarlaVelContentBinder @Inject constructor(
    private val chatImageBinder: ChatImageBinder,
    private val analyticsManager: ChatAnalyticsManager,
    private val linksBinder: ChatMessagesLinksBinder
) {

    fun preBind(contentRootView: View) {
        // bind never hides containerError, so calling preBind first is what keeps an earlier error
        // view from staying visible next to the content.
        contentRootView.findViewById<View>(R.id.containerContent).visibility = View.GONE
        contentRootView.findViewById<View>(R.id.containerError).visibility = View.GONE
    }

    fun bind(content: GarlaVel, contentRootView: View) {
        val containerContent = contentRootView.findViewById<View>(R.id.containerContent)
        val containerAuthor = contentRootView.findViewById<View>(R.id.containerAuthor)
        val contentType = contentRootView.findViewById<ImageView>(R.id.ivContentType)
        val thumb = contentRootView.findViewById<ImageView>(R.id.ivThumb)
        val authorAvatar = contentRootView.findViewById<ImageView>(R.id.ivAuthorAvatar)
        val hiddenHint = contentRootView.findViewById<TextView>(R.id.tvHiddenContentHint)
        val author = contentRootView.findViewById<TextView>(R.id.tvAuthor)

        containerContent.visibility = View.VISIBLE
        applyContentTypeIcon(content, contentType)

        // A null thumbnail URL is passed on as an empty string.
        val url = content.proportionalThumbUrl.orEmpty()
        // Errors reach analytics in their string form, or as null when no throwable is given.
        val onError: (Throwable?) -> Unit = { error -> analyticsManager.trackChatMediaDownloadError(error?.toString()) }
        // Approved content gets a clear, clickable thumbnail. hardShot gets a blurred thumbnail
        // with the hidden hint and a disabled container, so taps do nothing. Any other status is
        // blurred with the hint but stays clickable.
        when (content.shot_status) {
            GarlaVel.SHOT_STATUS_APPROVED -> {
                containerContent.isEnabled = true
                hiddenHint.visibility = View.GONE
                chatImageBinder.loadThumbnail(url, thumb, contentType, onError = onError)
            }
            "hardShot" -> {
                containerContent.isEnabled = false
                hiddenHint.visibility = View.VISIBLE
                chatImageBinder.loadBlurredThumbnail(url, thumb, contentType, onError = onError)
            }
            else -> {
                containerContent.isEnabled = true
                hiddenHint.visibility = View.VISIBLE
                chatImageBinder.loadBlurredThumbnail(url, thumb, contentType, onError = onError)
            }
        }

        // The author block shows only when the content has a creator; the default profile drawable
        // replaces an avatar that fails to load.
        content.creator?.let { creator ->
            Glide.with(contentRootView.context)
                .load(creator.getSmallAvatarUrl())
                .error(R.drawable.profile)
                .into(authorAvatar)
            author.text = creator.nick
            // The nickname color falls back to white when parseColor gives null.
            author.setTextColor(ColorStateListCollection.tintedWhite75Selector(ColorUtils.parseColor(creator.nicknameColor) ?: Color.WHITE))
            containerAuthor.visibility = View.VISIBLE
        } ?: run {
            containerAuthor.visibility = View.GONE
        }

        // Set on every bind, so a reused view opens the current content's link.
        containerContent.setOnClickListener { linksBinder.openDeepLink(Uri.parse(content.link)) }
    }

    fun bindError(contentRootView: View) {
        contentRootView.findViewById<View>(R.id.containerContent).visibility = View.GONE
        contentRootView.findViewById<View>(R.id.containerError).visibility = View.VISIBLE
        // A new random emoji is picked on each call, so binding the same error again can change
        // it.
        contentRootView.findViewById<TextView>(R.id.tvFailedToLoad).text = GarlaVelUtils.getRandomEmoji()
    }

    /**
     * Gif is checked before video, so content that reports both gets the gif badge; content that
     * is neither has its badge hidden.
     */
    private fun applyContentTypeIcon(content: GarlaVel, contentType: ImageView) {
        when {
            content.isGifContent() -> {
                contentType.setImageResource(R.drawable.messenger_gif_message)
                contentType.visibility = View.VISIBLE
            }
            content.isVideoContent() -> {
                contentType.setImageResource(R.drawable.messenger_video_message)
                contentType.visibility = View.VISIBLE
            }
            else -> {
                contentType.visibility = View.GONE
                // Clearing the drawable removes the old badge image from a reused view.
                contentType.setImageDrawable(null)
            }
        }
    }
}
