/*
 * Reacts to a captcha broadcast for an upload. It stores the interrupted GIF or video upload as
 * the last action, built from the broadcast extras, then opens the captcha dialog activity for
 * result from the injected fragment. createIntent builds the matching broadcast, packing the
 * caller's extras, the verification URL and the content type ordinal that onReceive reads back.
 */
package mobi.garlavel.gallery.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.common.viewmodel.GifUploadingAction
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.VideoUploadingAction
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.broadcastreceiver.uploadtype.UploadContentType

@FragmentScope
class CaptchaBroadcastReceiver @Inject constructor(
    private val fragment: Fragment,
    private val lastActionViewModel: LastActionViewModel
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val key = intent.getIntExtra(KEY_CONTENT_TYPE, -1)
        // A broadcast without a content type yields -1, and check then throws
        // IllegalStateException.
        check(key != -1)

        // Decodes the ordinal written by createIntent: 0 is VIDEO and 1 is GIF. Any other value
        // throws an index exception.
        val type = UploadContentType.values()[key]

        lastActionViewModel.lastAction =
            if (type == UploadContentType.GIF) {
                GifUploadingAction(intent.extras!!)
            } else {
                VideoUploadingAction(intent.extras!!)
            }

        val url = intent.getStringExtra(KEY_VERIFICATION_URL)
        // The captcha result comes back to the fragment's onActivityResult under request code 376.
        fragment.startActivityForResult(
            Intent(fragment.requireContext(), DialogCaptchaActivity::class.java).apply {
                putExtra("intent.url", url)
            },
            376
        )
    }

    companion object {
        const val ACTION = "mobi.garlavel.gallery.broadcastreceiver.ACTION"
        private const val KEY_VERIFICATION_URL = "key_verification_url"
        private const val KEY_CONTENT_TYPE = "key_content_type"

        @JvmStatic
        fun createIntent(
            extras: Bundle,
            verificationUrl: String,
            uploadContentType: UploadContentType
        ): Intent {
            return Intent(ACTION).apply {
                putExtras(extras)
                putExtra(KEY_VERIFICATION_URL, verificationUrl)
                // Sent as an ordinal, so reordering UploadContentType entries changes how
                // onReceive decodes it.
                putExtra(KEY_CONTENT_TYPE, uploadContentType.ordinal)
            }
        }
    }
}
