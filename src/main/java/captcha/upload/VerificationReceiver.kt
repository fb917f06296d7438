/*
 * Opens a captcha dialog when an upload needs verification, and records in the view model which
 * upload was interrupted. createIntent builds the broadcast from the caller's extras, the
 * verification URL and the media type's ordinal. onReceive reads these back: the ordinal picks the
 * upload action stored as lastAction, and the URL goes to DialogCaptchaActivity, which is started
 * for a result. The fragment must be attached, because requireContext throws otherwise.
 */
package captcha.upload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import lastaction.LastActionViewModel
import app.garvivo.media.MediaType
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.common.viewmodel.GifUploadingAction
import mobi.garlavel.common.viewmodel.VideoUploadingAction

class VerificationReceiver(
    private val fragment: Fragment,
    private val viewModel: LastActionViewModel
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val contentType = intent.getIntExtra(EXTRA_CONTENT_TYPE, NO_ID)
        // A broadcast without the type extra fails here with IllegalStateException.
        check(contentType != NO_ID)
        // The ordinal indexes values(), so sender and receiver must share one enum order; an
        // out-of-range value throws.
        val type = MediaType.values()[contentType]

        viewModel.lastAction =
            when (type) {
                // Any type other than GIF, not only video, is rebuilt as a video upload.
                MediaType.GIF -> GifUploadingAction(intent.extras!!)
                else -> VideoUploadingAction(intent.extras!!)
            }

        // This is null when the URL extra is absent, and it is passed on unchanged.
        val url = intent.getStringExtra(KEY_VERIFICATION_URL)

        fragment
            .startActivityForResult(
                Intent(fragment.requireContext(), DialogCaptchaActivity::class.java).apply {
                    putExtra("intent.url", url)
                },
                REQUEST_CODE_CAPTCHA
            )
    }

    companion object {
        private const val KEY_VERIFICATION_URL = "key_verification_url"
        private const val EXTRA_CONTENT_TYPE = "key_content_type"
        private const val EXTRA_ACTION_CAPTCHA = "mobi.garlavel.gallery.broadcastreceiver.ACTION"
        private const val NO_ID = -1
        private const val REQUEST_CODE_CAPTCHA = 376

        @JvmStatic
        fun createIntent(
            extras: Bundle,
            verificationUrl: String,
            uploadContentType: MediaType
        ): Intent {
            // The receiver only gets this broadcast if it is registered for this action string.
            return Intent(EXTRA_ACTION_CAPTCHA).apply {
                putExtras(extras)
                putExtra(KEY_VERIFICATION_URL, verificationUrl)
                putExtra(EXTRA_CONTENT_TYPE, uploadContentType.ordinal)
            }
        }
    }
}
