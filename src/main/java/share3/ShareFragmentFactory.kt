/*
 * Chooses the share-screen fragment for a share action and creates a new instance on every call.
 * For most actions the action alone decides the fragment. For Facebook, SMS and WhatsApp, the
 * runtime type of the content also picks between a link variant and an image variant. A null
 * action, or an action with no branch here, gives null.
 */
package share3

import mobi.garlavel.messenger2.ui.sharing.ShareToChatFragment
import mobi.garlavel.social.share.IntentShareFragment
import mobi.garlavel.social.share.ShareContent
import mobi.garlavel.social.share.ShareFragment
import mobi.garlavel.social.share.ShareImageContent
import mobi.garlavel.social.share.ShareLinkContent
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
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentAction.*

class ShareFragmentFactory {

    // shareContent is inspected only for FACEBOOK, SMS and WHATSAPP. With null content, Facebook
    // and WhatsApp get their image fragments, while SMS gets the plain SMS fragment.
    fun createFragment(shareItem: ContentAction?, shareContent: ShareContent?): ShareFragment<*>? {
        return when (shareItem) {
            // Anything that is not ShareLinkContent, including null or any other content type,
            // gets the image fragment. A new content type would therefore land on the image path.
            FACEBOOK -> if (shareContent is ShareLinkContent) {
                FacebookShareFragment()
            } else {
                FacebookShareImageFragment()
            }

            FACEBOOK_MESSENGER -> FacebookMessengerShareFragment()
            TWITTER -> TwitterShareFragment()
            EMAIL -> EmailShareFragment()
            // The test runs the other way here: only ShareImageContent switches to MMS, and every
            // other content, null included, stays on plain SMS.
            SMS -> when (shareContent) {
                is ShareImageContent -> MMSShareFragment()
                else -> SmsShareFragment()
            }
            INSTAGRAM -> InstagramShareFragment()
            INSTA_STORIES -> InstagramStoriesShareFragment()
            // Same rule as Facebook: only ShareLinkContent gets the link fragment, and all other
            // content gets the image fragment.
            WHATSAPP -> if (shareContent is ShareLinkContent) {
                WhatsappShareLinkFragment()
            } else {
                WhatsappShareImageFragment()
            }
            VK -> VkShareFragment()
            ODNOKLASSNIKI -> OdnoklassnikiShareFragment()
            LINKED_IN -> LinkedInShareFragment()
            INTENT_SEND -> IntentShareFragment()
            SNAPCHAT -> SnapchatShareFragment()
            CHAT -> ShareToChatFragment()
            else -> null
        }
    }
}
