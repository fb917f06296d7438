/*
 * Fills a chat row's embedded content card from a GarlaVel item. It sets a type badge, then loads
 * the thumbnail in one of three modes chosen by shot_status, shows or hides the author strip and
 * wires a tap to open the item's link as a deep link. Image loading goes to ChatImageBinder, load
 * failures go to ChatAnalyticsTracker, and the nickname colour comes from NicknameColorProvider.
 * showError and applyThumbRatio are separate entry points that the caller invokes on the same root
 * view. bind never hides the error container that showError reveals.
 */
package chat.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util5.RippleColors
import app.util6.FormatUtils
import chat.analytics.ChatAnalyticsTracker
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.DynamicHeightImageView
import subscription.NicknameColorProvider

class ChatContentBinder(
    private val chatImageBinder: ChatImageBinder,
    private val chatAnalyticsManager: ChatAnalyticsTracker,
    private val messageLinkifier: ChatMessagesLinksBinder,
    private val nicknameColorManager: NicknameColorProvider
) {

    fun bind(content: GarlaVel, contentRootView: View) {
        val containerContent = contentRootView.findViewById<View>(R.id.containerContent)
        val containerAuthor = contentRootView.findViewById<View>(R.id.containerAuthor)
        val contentType = contentRootView.findViewById<ImageView>(R.id.ivContentType)
        val thumb = contentRootView.findViewById<ImageView>(R.id.ivThumb)
        val authorAvatar = contentRootView.findViewById<ImageView>(R.id.ivAuthorAvatar)
        val hiddenHint = contentRootView.findViewById<TextView>(R.id.tvHiddenContentHint)
        val author = contentRootView.findViewById<TextView>(R.id.tvAuthor)

        // The card is shown on every bind, whatever the shot_status turns out to be.
        containerContent.visibility = View.VISIBLE

        updateContentTypeIcon(content.type, contentType)

        // A null thumbnail URL becomes an empty string and is still passed to the loader rather
        // than skipping the load.
        val url = content.proportionalThumbUrl.orEmpty()
        // If shot_status is null or matches none of the three strings, no thumbnail load starts,
        // and the enabled state and hint visibility keep whatever values the views already had.
        content.shot_status?.let { shotStatus ->
            when (shotStatus) {
                "approved" -> {
                    // "approved" is the only status that uses the sized, unblurred load and hides
                    // the hidden-content hint.
                    containerContent.isEnabled = true
                    hiddenHint.visibility = View.GONE
                    chatImageBinder.loadScaledImage(
                        url,
                        thumb,
                        contentType,
                        onError = {
                            logThumbError(it)
                        }
                    )
                }
                "hardShot" -> {
                    // A disabled view does not deliver clicks, so the listener attached at the end
                    // of bind stays inert for "hardShot" even though it is still set.
                    containerContent.isEnabled = false
                    hiddenHint.visibility = View.VISIBLE
                    chatImageBinder.loadImage(
                        url,
                        thumb,
                        contentType,
                        onError = {
                            logHardShotError(it)
                        }
                    )
                }
                "shot" -> {
                    // "shot" uses the same blurred load and hint as "hardShot" but leaves the card
                    // tappable.
                    containerContent.isEnabled = true
                    hiddenHint.visibility = View.VISIBLE
                    chatImageBinder.loadImage(
                        url,
                        thumb,
                        contentType,
                        onError = {
                            logShotError(it)
                        }
                    )
                }
            }
        }

        // A failed avatar load falls back to R.drawable.profile.
        content.creator?.let {
            Glide.with(contentRootView.context)
                .load(it.getSmallAvatarUrl())
                .error(R.drawable.profile)
                .into(authorAvatar)

            author.text = it.nick
            // The nickname colour is passed through RippleColors.pressedTintSubtle before it is
            // applied to the text.
            author.setTextColor(
                RippleColors.pressedTintSubtle(nicknameColorManager.getNicknameColor(it))
            )

            containerAuthor.visibility = View.VISIBLE
        } ?: run {
            // Without a creator the whole author strip is hidden, so a previous author's name and
            // avatar are not shown.
            containerAuthor.visibility = View.GONE
        }

        // The listener is attached for every status, including "hardShot", where the disabled
        // state suppresses it.
        containerContent.setOnClickListener { openContentLink(content, it) }
    }

    /**
     * All three log helpers report the same thing, the error's string form or null, with nothing
     * to tell the statuses apart.
     */
    private fun logThumbError(e: Throwable?) {
        chatAnalyticsManager.trackLoadError(e?.toString())
    }

    private fun logShotError(e: Throwable?) {
        chatAnalyticsManager.trackLoadError(e?.toString())
    }

    private fun logHardShotError(e: Throwable?) {
        chatAnalyticsManager.trackLoadError(e?.toString())
    }

    private fun openContentLink(content: GarlaVel, view: View) {
        val uri = Uri.parse(content.link)
        messageLinkifier.openDeepLink(uri)
    }

    /**
     * A type outside the three lists leaves the badge's image and visibility as they were.
     */
    private fun updateContentTypeIcon(type: String, contentType: ImageView) {
        when (type) {
            "gif", "gif_caption" -> {
                contentType.setImageResource(R.drawable.messenger_gif_message)
                contentType.visibility = View.VISIBLE
            }
            "video", "vine", "video_clip" -> {
                contentType.setImageResource(R.drawable.messenger_video_message)
                contentType.visibility = View.VISIBLE
            }
            "pic", "caption", "comics", "dem", "mem", "old" -> {
                // Still-image types hide the badge and also clear its drawable.
                contentType.visibility = View.GONE
                contentType.setImageDrawable(null)
            }
        }
    }

    /**
     * This only reveals the error container and puts a random emoji in tvFailedToLoad, and it does
     * not hide the content card.
     */
    fun showError(contentRootView: View) {
        contentRootView.findViewById<View>(R.id.containerError).visibility = View.VISIBLE
        contentRootView.findViewById<TextView>(R.id.tvFailedToLoad).text =
            FormatUtils.randomEmoji()
    }

    fun applyThumbRatio(contentRootView: View) {
        val thumb = contentRootView.findViewById<DynamicHeightImageView>(R.id.ivThumb)
        // The one-argument Dimensions is square, so the ratio is 780f / 780 = 1.0f and the
        // thumbnail's height is set equal to its width.
        val dimensions = Dimensions(780)
        val ratio: Float = dimensions.height.toFloat() / dimensions.width
        thumb.heightRatio = ratio
    }
}
