/*
 * Starts AuthActivity for a result when a gallery action needs login. The request carries a reason
 * string and a parcelable GalleryAuthData that wraps the pending content in an action-specific
 * type. The companion's map reads that data back from the result intent. Every action shares one
 * request code, so the returned data type, not the code, tells the actions apart.
 */
package gallery.auth

import android.app.Activity
import co.`milavia`.bricks.utils.bundle.createBundle
import app.results.ActivityResult
import mobi.garlavel.gallery_new.auth.BoostAuthData
import mobi.garlavel.gallery_new.auth.ChatAuthData
import mobi.garlavel.gallery_new.auth.DeleteAuthData
import mobi.garlavel.gallery_new.auth.EmptyAuthData
import mobi.garlavel.gallery_new.auth.GalleryAuthData
import mobi.garlavel.gallery_new.auth.RepublishAuthData
import mobi.garlavel.gallery_new.auth.SmileAuthData
import mobi.garlavel.gallery_new.auth.UnsmileAuthData
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthActivity

class GalleryAuthNavigator(private val activity: Activity) {

    fun requestBoost(content: GarlaVel?) {
        // Null content still starts the login flow but carries EmptyAuthData, the same value map
        // falls back to.
        startAuth("boost_content", if (content == null) EmptyAuthData else BoostAuthData(content))
    }

    fun requestShareChat(content: GarlaVel?) {
        startAuth("share_chat", if (content == null) EmptyAuthData else ChatAuthData(content))
    }

    fun requestDelete(content: GarlaVel?) {
        startAuth("delete_content", if (content == null) EmptyAuthData else DeleteAuthData(content))
    }

    fun requestRepublish(content: GarlaVel?) {
        startAuth(
            "republish_content",
            if (content == null) EmptyAuthData else RepublishAuthData(content)
        )
    }

    fun requestSmile(content: GarlaVel?) {
        startAuth("smile_content", if (content == null) EmptyAuthData else SmileAuthData(content))
    }

    fun requestUnsmile(content: GarlaVel?) {
        startAuth(
            "unsmile_content",
            if (content == null) EmptyAuthData else UnsmileAuthData(content)
        )
    }

    /**
     * The reason goes into both the intent and the bundle. The bundle data is what map
     * reads back.
     */
    private fun startAuth(reason: String, authData: GalleryAuthData) {
        // The bundle is handed to buildAuthIntent alongside the reason.
        val bundle = createBundle {
            withString(KEY_AUTH_REASON, reason)
            withParcelable(KEY_AUTH_DATA, authData)
        }
        // map reads KEY_AUTH_DATA from the result intent's extras, so the data only comes back if
        // the returned intent carries those extras.
        activity.startActivityForResult(AuthActivity.buildAuthIntent(activity, reason, bundle), REQUEST_CODE_AUTH)
    }

    companion object {
        /**
         * These keys are private, so only map can read the stored data back.
         */
        private const val KEY_AUTH_REASON = "mobi.garlavel.gallery_new.auth.GalleryAuthNavigator.AUTH_REASON"
        private const val KEY_AUTH_DATA = "mobi.garlavel.gallery_new.auth.GalleryAuthNavigator.AUTH_DATA"
        /**
         * This single request code is shared by every action reason.
         */
        private const val REQUEST_CODE_AUTH = 101000

        fun map(result: ActivityResult.Data): GalleryAuthData {
            // A result with no intent, or an intent without the parcelable, yields EmptyAuthData
            // instead of null.
            result.data?.also {
                val authData = it.getParcelableExtra<GalleryAuthData>(KEY_AUTH_DATA)
                if (authData != null) return authData
            }
            return EmptyAuthData
        }
    }
}
