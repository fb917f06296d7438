/*
 * Shares link content to Discord as plain text. share turns on saving to the file system before
 * passing the content to the FileShareFragment flow. sendShareIntent builds an ACTION_SEND intent
 * limited to the com.discord package, then reports success or failure depending on whether some
 * activity can handle that intent.
 */
package mobi.garlavel.social.share.actions.discord

import android.content.Intent
import android.text.TextUtils
import co.`milavia`.bricks.extras.os.IntentsMonitor
import com.dmitriy.tarasov.android.intents.IntentUtils
import mobi.garlavel.R
import mobi.garlavel.social.share.FileShareFragment
import mobi.garlavel.social.share.ShareLinkContent

class DiscordShareFragment : FileShareFragment<ShareLinkContent>() {

    override fun share(shareContent: ShareLinkContent?) {
        setSaveToFileSystem(true)
        super.share(shareContent)
    }

    override fun sendShareIntent() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND

        // A null or empty title adds no subject extra.
        if (!TextUtils.isEmpty(content.title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, content.title)
        }

        intent.putExtra(Intent.EXTRA_TEXT, content.text)
        intent.setPackage("com.discord")
        intent.type = "text/plain"

        if (IntentUtils.isIntentAvailable(activity, intent)) {
            IntentsMonitor.guardIntent(intent)
            requireActivity().startActivity(intent)
            onShareSuccess()
        } else {
            onShareFailed()
        }
    }

    override fun getSocialNetName(): String = getString(R.string.social_net_discord)
}
