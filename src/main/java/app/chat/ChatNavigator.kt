/*
 * Starts the screens reached from chat (authentication, avatar cropping and feedback) from the
 * wrapped activity. Auth and crop use startActivityForResult, so their results come back to that
 * activity under the caller's request code.
 */
package app.chat

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.americasbestpics.R

import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.studio.crop.fixed.FixedCropImageActivity
import mobi.garlavel.support.FeedbackActivity

import app.api.ApiHub

class ChatNavigator(private val activity: AppCompatActivity) {

    fun openAuth(requestCode: Int, reason: String) {
        activity.startActivityForResult(AuthActivity.createIntent(activity, reason), requestCode)
    }

    fun openAvatarCrop(uri: Uri?, requestCode: Int) {
        // A null uri starts no crop; a short info message is shown instead.
        if (uri != null) {
            val intent = Intent(activity, FixedCropImageActivity::class.java)
            intent.data = uri
            // Every call requests shape 1, a 600 by 600 maximum and the same output file name.
            intent.putExtra("intent.crop_shape", 1)
            intent.putExtra("intent.crop_max_w", 600)
            intent.putExtra("intent.crop_max_h", 600)
            intent.putExtra("intent.crop_filename", "avatar_crop_fixed.jpg")
            activity.startActivityForResult(intent, requestCode)
        } else {
            ApiHub.getPrimaryApi().showInfo(
                activity,
                R.string.messenger_new_channel_no_avatar_found_error,
                Toast.LENGTH_SHORT
            )
        }
    }

    fun openFeedback() {
        val intent = Intent(activity, FeedbackActivity::class.java)
        activity.startActivity(intent)
    }
}
