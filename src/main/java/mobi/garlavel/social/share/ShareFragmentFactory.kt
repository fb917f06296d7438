/*
 * Turns a ContentAction, plus the content about to be shared, into the ShareFragment that performs
 * the share. Most actions map to a single fragment type. FACEBOOK, SMS and WHATSAPP also check the
 * runtime type of shareContent to choose between a link or text variant and an image variant. Each
 * call builds a new fragment, and a null or unhandled action gives null, so callers must cope with
 * having no fragment.
 */
package mobi.garlavel.social.share

import javax.inject.Inject

import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger2.ui.sharing.ShareToChatFragment
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.snapchat.SnapchatShareFragment
import mobi.garlavel.social.share.email.EmailShareFragment
import mobi.garlavel.social.share.facebook.FacebookMessengerShareFragment
import mobi.garlavel.social.share.facebook.FacebookShareFragment
import mobi.garlavel.social.share.facebook.FacebookShareImageFragment
import mobi.garlavel.social.share.instagram.InstagramShareFragment
import mobi.garlavel.social.share.instagram.InstagramStoriesShareFragment
import mobi.garlavel.social.share.linkedin.LinkedInShareFragment
import mobi.garlavel.social.share.odnoklassniki.OdnoklassnikiShareFragment
import mobi.garlavel.social.share.sms.MMSShareFragment
import mobi.garlavel.social.share.sms.SmsShareFragment
import mobi.garlavel.social.share.twitter.TwitterShareFragment
import mobi.garlavel.social.share.vk.VkShareFragment
import mobi.garlavel.social.share.whatsapp.WhatsappShareImageFragment
import mobi.garlavel.social.share.whatsapp.WhatsappShareLinkFragment

@ActivityScope
class ShareFragmentFactory @Inject constructor() {
    /**
     * shareContent matters only in the three type-checked branches. A null shareContent fails
     * every is check, so FACEBOOK and WHATSAPP then pick their image fragment and SMS picks
     * SmsShareFragment.
     */
    fun createFragment(shareItem: ContentAction?, shareContent: ShareContent?): ShareFragment<*>? {
        return when (shareItem) {
            ContentAction.CHAT -> ShareToChatFragment()

            ContentAction.FACEBOOK -> {
                if (shareContent is ShareLinkContent) {
                    FacebookShareFragment()
                } else {
                    FacebookShareImageFragment()
                }
            }

            ContentAction.FACEBOOK_MESSENGER -> FacebookMessengerShareFragment()

            ContentAction.TWITTER -> TwitterShareFragment()

            ContentAction.EMAIL -> EmailShareFragment()

            ContentAction.SMS -> {
                // Only image content goes over MMS, while link content, other types and null stay
                // on plain SMS.
                if (shareContent is ShareImageContent) {
                    MMSShareFragment()
                } else {
                    SmsShareFragment()
                }
            }

            ContentAction.INSTAGRAM -> InstagramShareFragment()

            ContentAction.INSTA_STORIES -> InstagramStoriesShareFragment()

            ContentAction.WHATSAPP -> {
                // This is the same split as FACEBOOK: only ShareLinkContent gets the link
                // fragment, and anything else, including null, gets the image one.
                if (shareContent is ShareLinkContent) {
                    WhatsappShareLinkFragment()
                } else {
                    WhatsappShareImageFragment()
                }
            }

            ContentAction.VK -> VkShareFragment()

            ContentAction.ODNOKLASSNIKI -> OdnoklassnikiShareFragment()

            ContentAction.LINKED_IN -> LinkedInShareFragment()

            ContentAction.INTENT_SEND -> IntentShareFragment()

            ContentAction.SNAPCHAT -> SnapchatShareFragment()

            else -> null
        }
    }
}
