/*
 * Lets subclasses supply the content to share for each channel, plus a share referrer. contentFor
 * maps a ContentAction to the matching builder and stamps the referrer onto whatever that builder
 * returns. Seven builders (Twitter, SMS, email, WhatsApp, intent send, Facebook, Messenger) must
 * return content. The other seven may return null, and contentFor passes that null through
 * unchanged.
 */
package share3

import mobi.garlavel.social.share.ShareContent
import mobi.garlavel.social.share.ShareRefer
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentAction.*

abstract class ShareContentProvider {

    // Called once per contentFor call that yields content, so an implementation may build a new
    // referrer each time.
    protected abstract fun getShareRefer(): ShareRefer

    protected abstract fun twitterContent(): ShareContent

    protected abstract fun smsContent(): ShareContent

    protected abstract fun emailContent(): ShareContent

    protected abstract fun whatsappContent(): ShareContent

    protected abstract fun intentSendContent(): ShareContent

    protected abstract fun facebookContent(): ShareContent

    protected abstract fun facebookMessengerContent(): ShareContent

    protected abstract fun vkContent(): ShareContent?

    protected abstract fun odnoklassnikiContent(): ShareContent?

    protected abstract fun linkedInContent(): ShareContent?

    protected abstract fun instagramContent(): ShareContent?

    protected abstract fun instaStoriesContent(): ShareContent?

    protected abstract fun snapchatContent(): ShareContent?

    protected abstract fun chatContent(): ShareContent?

    open fun contentFor(action: ContentAction): ShareContent? = when (action) {
        // Actions without a branch here, such as COPY, fall to else and yield null without calling
        // any builder.
        FACEBOOK -> facebookContent()
        FACEBOOK_MESSENGER -> facebookMessengerContent()
        TWITTER -> twitterContent()
        EMAIL -> emailContent()
        SMS -> smsContent()
        INSTAGRAM -> instagramContent()
        INSTA_STORIES -> instaStoriesContent()
        WHATSAPP -> whatsappContent()
        VK -> vkContent()
        ODNOKLASSNIKI -> odnoklassnikiContent()
        LINKED_IN -> linkedInContent()
        INTENT_SEND -> intentSendContent()
        SNAPCHAT -> snapchatContent()
        CHAT -> chatContent()
        else -> null
    }?.apply {
        // Runs only on non-null content and mutates the returned object, so the referrer replaces
        // any value the builder had set.
        this.shareRefer = getShareRefer()
    }
}
