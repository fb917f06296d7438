/*
 * Launches the authentication screen for a gallery action and decodes the payload from its result.
 * Each public action wraps the content in its own GalleryAuthData subtype, falling back to
 * EmptyAuthData for null content, and startAuth puts the reason string and that payload into a
 * bundle before starting the activity for REQUEST_AUTH. The caller later matches that request code
 * and passes the result to map to learn which action and content to resume.
 */
package mobi.garlavel.gallery_new.auth

import android.app.Activity
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.utils.bundle.createBundle
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthActivity
import javax.inject.Inject

@GalleryScope
class GalleryAuthNavigator @Inject constructor(private val activity: Activity) {

    companion object {
        const val REQUEST_AUTH = 101000

        /**
         * Yields EmptyAuthData when the result carries no intent or the intent lacks the data
         * extra, so callers never receive null.
         */
        fun map(result: ActivityResult.Data): GalleryAuthData {
            return result.data?.run {
                getParcelableExtra<GalleryAuthData>(GALLERY_AUTH_DATA_EXTRA)
            } ?: EmptyAuthData
        }

        private const val GALLERY_AUTH_NAVIGATOR_PREFIX = "mobi.garlavel.gallery_new.auth.GalleryAuthNavigator"
        private const val GALLERY_AUTH_REASON_EXTRA = "$GALLERY_AUTH_NAVIGATOR_PREFIX.AUTH_REASON"
        private const val GALLERY_AUTH_DATA_EXTRA = "$GALLERY_AUTH_NAVIGATOR_PREFIX.AUTH_DATA"
        private const val SMILE_AUTH_REASON = "smile_content"
        private const val UNSMILE_AUTH_REASON = "unsmile_content"
        private const val DELETE_AUTH_REASON = "delete_content"
        private const val REPUBLISH_AUTH_REASON = "republish_content"
        private const val BOOST_AUTH_REASON = "boost_content"
        private const val CHAT_AUTH_REASON = "share_chat"
    }

    fun smile(content: GarlaVel?) {
        startAuth(SMILE_AUTH_REASON, content?.let { SmileAuthData(it) } ?: EmptyAuthData)
    }

    fun unsmile(content: GarlaVel?) {
        startAuth(UNSMILE_AUTH_REASON, content?.let { UnsmileAuthData(it) } ?: EmptyAuthData)
    }

    fun delete(content: GarlaVel?) {
        startAuth(DELETE_AUTH_REASON, content?.let { DeleteAuthData(it) } ?: EmptyAuthData)
    }

    fun republish(content: GarlaVel?) {
        startAuth(REPUBLISH_AUTH_REASON, content?.let { RepublishAuthData(it) } ?: EmptyAuthData)
    }

    fun boost(content: GarlaVel?) {
        startAuth(BOOST_AUTH_REASON, content?.let { BoostAuthData(it) } ?: EmptyAuthData)
    }

    fun chat(content: GarlaVel?) {
        startAuth(CHAT_AUTH_REASON, content?.let { ChatAuthData(it) } ?: EmptyAuthData)
    }

    private fun startAuth(reason: String, data: GalleryAuthData) {
        val bundle = createBundle {
            set(GALLERY_AUTH_REASON_EXTRA, reason)
            set(GALLERY_AUTH_DATA_EXTRA, data)
        }
        // The reason is passed both as an argument and inside the bundle, under the prefixed
        // reason key.
        val intent = AuthActivity.buildAuthIntent(activity, reason, bundle)
        activity.startActivityForResult(intent, REQUEST_AUTH)
    }
}
