/*
 * Supplies share payloads for an image item, building each channel's content from the same
 * AppShareData picture source and description. getShareRefer tags the share with the content id,
 * the feed source and the image share type. Each create method uses a channel-specific builder
 * from ShareImageContent, and channels with no image payload here return null.
 */
package mobi.garlavel.social.share

import mobi.garlavel.gallery.items.app.AppShareData

class ImageShareDataProvider(
    private val content: AppShareData,
    private val content_id: String,
    private val feedSource: String?
) : ShareDataProvider() {

    /**
     * Inside apply, a bare feedSource would resolve to the ShareRefer property, so the outer
     * instance is named to read this provider's value.
     */
    override fun getShareRefer() =
        ShareRefer().apply {
            this.contentId = content_id
            this.feedSource = this@ImageShareDataProvider.feedSource
            this.shareType = "SHARE_ELEMENT_IMAGE"
        }

    override fun createFacebookContent(): ShareContent {
        return ShareImageContent.FacebookShareImageBuilder()
            .setPicture(content.src)
            .setText(content.description)
            .build()
    }

    override fun createTwitterContent(): ShareContent {
        return ShareImageContent.TwitterShareImageBuilder()
            .setText(content.description)
            .setPicture(content.src)
            .setPictureBytes(-1L)
            .build()
    }

    /**
     * Returns null for the system share, as do the VK, Telegram, LinkedIn, Viber, Odnoklassniki
     * and Snapchat methods, so this provider gives those channels no image payload.
     */
    override fun createSystemShareContent(): ShareContent? {
        return null
    }

    override fun createVkContent(): ShareContent? {
        return null
    }

    override fun createFbMessengerContent(): ShareContent {
        return ShareImageContent.FBMessengerShareImageBuilder()
            .setPicture(content.src)
            .setText(content.description)
            .build()
    }

    override fun createWhatsappContent(): ShareContent {
        return ShareImageContent.WhatsappShareImageBuilder()
            .setPicture(content.src)
            .setText(content.description)
            .build()
    }

    override fun createTelegramContent(): ShareContent? {
        return null
    }

    override fun createEmailContent(): ShareContent {
        return ShareImageContent.EmailShareBuilder()
            .setText(content.description)
            .setPicture(content.src)
            .build()
    }

    override fun createLinkedInContent(): ShareContent? {
        return null
    }

    override fun createViberContent(): ShareContent? {
        return null
    }

    override fun createOdnoklassnikiContent(): ShareContent? {
        return null
    }

    override fun createIntentContent(): ShareContent {
        return ShareImageContent.IntentShareImageBuilder()
            .setText(content.description)
            .setPicture(content.src)
            .build()
    }

    /**
     * SMS sharing goes through the MMS builder, with the picture and the description.
     */
    override fun createSmsContent(): ShareContent {
        return ShareImageContent.MMSShareBuilder()
            .setPicture(content.src)
            .setText(content.description)
            .build()
    }

    override fun createSnapchatContent(): ShareContent? {
        return null
    }
}
