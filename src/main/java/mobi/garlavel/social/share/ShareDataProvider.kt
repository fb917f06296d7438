/*
 * Supplies the ShareContent for a chosen ContentAction. Subclasses provide one content property
 * per destination, and getShareData picks the matching one and stamps the provider's shareRefer on
 * it before returning it. A property typed ShareContent? can return null to offer nothing for that
 * destination, and the result is then null too. getShareData is open but marked CallSuper, so
 * overrides must still call it to get the selection and the shareRefer assignment.
 */
package mobi.garlavel.social.share

import androidx.annotation.CallSuper

import mobi.garlavel.social.share.actions.ContentAction

/**
 * Provider for share content.
 */
abstract class ShareDataProvider {

    protected abstract val intentSendShareContent: ShareContent

    protected abstract val facebookShareContent: ShareContent

    protected abstract val twitterShareContent: ShareContent

    protected abstract val facebookMessengerShareContent: ShareContent

    protected abstract val whatsappShareContent: ShareContent

    /**
     * Unlike the properties above, this one is nullable, and a null here makes getShareData return
     * null for INSTAGRAM.
     */
    protected abstract val instagramShareContent: ShareContent?

    protected abstract val instaStoriesShareContent: ShareContent?

    protected abstract val vkShareContent: ShareContent?

    protected abstract val odnoklassnikiShareContent: ShareContent?

    protected abstract val snapchatShareContent: ShareContent?

    protected abstract val linkedInShareContent: ShareContent?

    protected abstract val smsShareContent: ShareContent

    protected abstract val emailShareContent: ShareContent

    protected abstract val chatShareContent: ShareContent?

    protected abstract val shareRefer: ShareRefer

    /**
     * Returns [ShareContent] object for given share item.
     *
     *
     * [ContentAction.TWITTER] <br></br>
     * [ContentAction.FACEBOOK] <br></br>
     * [ContentAction.VK] <br></br>
     * [ContentAction.ODNOKLASSNIKI] <br></br>
     * [ContentAction.LINKED_IN] <br></br>
     * [ContentAction.SMS] <br></br>
     * [ContentAction.EMAIL] <br></br>
     * [ContentAction.CHAT] <br></br>
     *
     */
    @CallSuper
    open fun getShareData(action: ContentAction): ShareContent? {
        // Actions with no branch, such as COPY, fall to else and yield null. The elvis then
        // returns before shareRefer is touched, so a null result never changes anything.
        val shareContent = when (action) {
            ContentAction.INTENT_SEND -> intentSendShareContent
            ContentAction.FACEBOOK -> facebookShareContent
            ContentAction.TWITTER -> twitterShareContent
            ContentAction.FACEBOOK_MESSENGER -> facebookMessengerShareContent
            ContentAction.WHATSAPP -> whatsappShareContent
            ContentAction.INSTAGRAM -> instagramShareContent
            ContentAction.INSTA_STORIES -> instaStoriesShareContent
            ContentAction.VK -> vkShareContent
            ContentAction.ODNOKLASSNIKI -> odnoklassnikiShareContent
            ContentAction.SNAPCHAT -> snapchatShareContent
            ContentAction.LINKED_IN -> linkedInShareContent
            ContentAction.SMS -> smsShareContent
            ContentAction.EMAIL -> emailShareContent
            ContentAction.CHAT -> chatShareContent
            else -> null
        } ?: return null
        // Sets shareRefer on the object the property returned, so every call for the same action
        // writes the current shareRefer onto it.
        shareContent.shareRefer = shareRefer

        return shareContent
    }
}
