package mobi.garlavel.social.share

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.app.AppShareData

/**
 * Context is injected. The content, its id and the feed source are supplied per share through
 * Factory.
 */
class LinkShareDataProvider @AssistedInject constructor(
    private val context: Context,
    @Assisted private val content: AppShareData,
    @Assisted private val content_id: String,
    @Assisted("feedSource") private val feedSource: String?
) : ShareDataProvider() {

    override fun getShareRefer(): ShareRefer {
        return ShareRefer().also {
            it.contentId = content_id
            it.feedSource = feedSource
            it.shareType = "SHARE_ELEMENT_LINK"
        }
    }

    override fun createFacebookContent(): ShareContent {
        return ShareLinkContent.FacebookShareLinkBuilder()
            .setLink(
                ShareUtils.makeShareLink(
                    content.url,
                    ShareDestination.FACEBOOK
                )
            )
            .build()
    }

    override fun createTwitterContent(): ShareContent {
        val linkBuilder = ShareLinkContent.TwitterShareLinkBuilder()
        // Produces the link, a line separator, then the hashtag string, e.g. "<link>\n<hashtag>"
        // where %n is the platform line separator.
        val text = String.format(
            "%s%n%s", ShareUtils.makeShareLink(
                content.url,
                ShareDestination.TWITTER
            ),
            context.getString(R.string.sharing_hashtag)
        )
        linkBuilder.setText(text)
        // The cut text is the same as the full text, so both carry the link and the hashtag.
        linkBuilder.setCutText(text)
        // A picture is attached only when the content has a source; otherwise the tweet carries
        // text alone.
        if (content.hasSrc()) {
            linkBuilder.setPicture(content.src)
            linkBuilder.setPictureBytes(-1L)
        }
        return linkBuilder.build()
    }

    /**
     * System share, Telegram, Viber and Snapchat return null for link sharing.
     */
    override fun createSystemShareContent(): ShareContent? {
        return null
    }

    override fun createVkContent(): ShareContent {
        return ShareLinkContent.VkShareLinkBuilder()
            .setTitle(ShareUtils.makeAppShareTitle(context, content))
            .setText(
                ShareUtils.makeAppShareText(
                    context,
                    content, ShareDestination.VK
                )
            )
            .build()
    }

    override fun createSmsContent(): ShareContent {
        return ShareLinkContent.TextShareBuilder()
            .setText(
                ShareUtils.makeAppShareText(
                    context,
                    content, ShareDestination.SMS
                )
            )
            .build()
    }

    override fun createFbMessengerContent(): ShareContent {
        return ShareLinkContent.FBMessengerShareLinkBuilder()
            .setLink(
                ShareUtils.makeShareLink(
                    content.url,
                    ShareDestination.FBMSG
                )
            )
            .build()
    }

    override fun createWhatsappContent(): ShareContent {
        return ShareLinkContent.WhatsappShareLinkBuilder()
            .setTitle(ShareUtils.makeAppShareTitle(context, content))
            .setText(
                ShareUtils.makeAppShareText(
                    context,
                    content, ShareDestination.WHATSAPP
                )
            )
            .build()
    }

    override fun createTelegramContent(): ShareContent? {
        return null
    }

    override fun createEmailContent(): ShareContent {
        // The subject is the generic email subject from ShareUtils, not the content title.
        val shareLinkBuilder = ShareLinkContent.EmailShareBuilder()
            .setTitle(ShareUtils.getEmailShareSubject(context))

        // The body is the title, a line break, the link, a blank line, then the promo text.
        val text = String.format(
            "%s%n%s%n%n%s",
            ShareUtils.makeAppShareTitle(context, content),
            ShareUtils.makeShareLink(content.url, ShareDestination.EMAIL),
            context.getString(R.string.sharing_email_promo_text)
        )
        // setText returns the builder that later receives the picture and builds the content.
        val textBuilder = shareLinkBuilder.setText(text)
        if (content.hasSrc()) {
            textBuilder.setPicture(content.src)
        }
        return textBuilder.build()
    }

    override fun createLinkedInContent(): ShareContent {
        return ShareLinkContent.ShareLinkBuilder()
            .setTitle(ShareUtils.makeAppShareTitle(context, content))
            .setText(
                ShareUtils.makeAppShareText(
                    context, content,
                    ShareDestination.LINKED_IN
                )
            )
            .build()
    }

    override fun createViberContent(): ShareContent? {
        return null
    }

    override fun createOdnoklassnikiContent(): ShareContent {
        return ShareLinkContent.OdnoklassnikiShareLinkBuilder()
            .setTitle(ShareUtils.makeAppShareTitle(context, content))
            .setText(
                ShareUtils.makeAppShareText(
                    context, content,
                    ShareDestination.ODNOKLASSNIKI
                )
            )
            .build()
    }

    override fun createIntentContent(): ShareContent {
        return ShareLinkContent.IntentShareLinkBuilder()
            .setTitle(ShareUtils.makeAppShareTitle(context, content))
            .setText(
                ShareUtils.makeAppShareText(
                    context, content,
                    ShareDestination.INTENT_SEND
                )
            )
            .build()
    }

    override fun createSnapchatContent(): ShareContent? {
        return null
    }

    @AssistedFactory
    interface Factory {
        /**
         * Dagger treats content_id and feedSource as the same type. So feedSource carries the
         * "feedSource" identifier both here and in the constructor, and the two must match.
         */
        fun create(
            content: AppShareData,
            content_id: String,
            @Assisted("feedSource") feedSource: String?
        ): LinkShareDataProvider
    }
}
