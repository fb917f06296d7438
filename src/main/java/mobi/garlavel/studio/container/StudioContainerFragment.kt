/*
 * Runs the studio entry screen: on first creation it injects its members, checks authorization,
 * and then asks the coordinator to open scheduled content, shared media or the plain studio.
 * Injection runs before super.onCreate, so the lateinit members are set before anything later in
 * onCreate reads them. If the user is not authorized, the flow continues in the launcher callback,
 * which either resumes the same routing or closes the studio. The routing is decided from the
 * fragment arguments, and a scheduled-post parcelable takes priority over a Uri or a URL string.
 */
package mobi.garlavel.studio.container

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.core.auth.AuthManager
import backnavigation.BackNavigationPolicy
import coordinator.StudioCoordinator
import device.DeviceFeatures
import mobi.garlavel.navigation.NavigationFragment
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.studio.main.model.StudioMediaContent
import com.github.terrakok.cicerone.NavigatorHolder
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreator
import androidx.fragment.app.FragmentFactory
import studiocontainer.DaggerStudioContainerComponent
import studiocontainer.StudioContainerDependencies
import urls.UrlUtils

class StudioContainerFragment(
    private val dependencies: StudioContainerDependencies,
) : NavigationFragment(),
    BackNavigationPolicy {

    override lateinit var navigatorHolder: NavigatorHolder
    override lateinit var router: GarlaVelRouter
    override lateinit var fragmentFactory: FragmentFactory
    lateinit var authManager: AuthManager
    lateinit var studioCoordinator: StudioCoordinator

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is constructed, before it is started, as the Activity Result API requires.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onAuthResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerStudioContainerComponent.factory()
            .create(dependencies, requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
        // The auth check and routing run only on a fresh creation; after recreation from saved
        // state they are not run again.
        if (savedInstanceState == null) {
            checkAuthAndProceed()
        }
    }

    /**
     * Always returns false for this screen.
     */
    override fun isBackNavigationAllowed(): Boolean = false

    private fun checkAuthAndProceed() {
        if (authManager.isAuthorized()) {
            proceedWithContent()
        } else {
            authLauncher.launch(
                AuthActivity.createIntent(
                    requireActivity(),
                    "add_meme",
                ),
            )
        }
    }

    /**
     * Any result code other than RESULT_OK, including a cancelled login, closes the studio instead
     * of opening content.
     */
    private fun onAuthResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            proceedWithContent()
        } else {
            studioCoordinator.close()
        }
    }

    private fun proceedWithContent() {
        val scheduleContentInfo = arguments?.let { args ->
            // The typed getParcelable overload is only available on newer API levels
            if (DeviceFeatures.isTiramisuOrAbove()) {
                args.getParcelable("scheduled_post_info_key", ScheduleContentInfo::class.java)
            } else {
                args.getParcelable<ScheduleContentInfo>("scheduled_post_info_key")
            }
        }
        // When scheduled info is present, the uri and url arguments are ignored and the content
        // always opens with isAnonymousPost true and pivotPostId 0.
        if (scheduleContentInfo != null) {
            studioCoordinator.openScheduledContent(
                isAnonymousPost = true,
                scheduleContentInfo = scheduleContentInfo,
                pivotPostId = 0L,
            )
            return
        }

        val mediaContent = buildMediaContent()
        if (mediaContent != null) {
            studioCoordinator.openMediaContent(mediaContent)
        } else {
            studioCoordinator.openStudio()
        }
    }

    private fun buildMediaContent(): StudioMediaContent? {
        val args = arguments
        val url = args?.getString("url_key")
        var uri = args?.let { bundle ->
            // The typed getParcelable overload is only available on newer API levels
            if (DeviceFeatures.isTiramisuOrAbove()) {
                bundle.getParcelable("uri_key", Uri::class.java)
            } else {
                bundle.getParcelable<Uri>("uri_key")
            }
        }
        // The url string is used only when no Uri parcelable was passed; an empty raw or
        // normalized string yields null, so for example url "" makes this method return null and
        // the caller opens the plain studio.
        if (uri == null) {
            uri = url
                ?.takeIf { raw -> raw.isNotEmpty() }
                ?.let { raw -> UrlUtils.normalizeUrl(raw) }
                ?.takeIf { decoded -> decoded.isNotEmpty() }
                ?.let { decoded -> Uri.parse(decoded) }
        }
        if (uri == null) return null
        // Without a cid argument the Uri's string form becomes the cid; without a type argument
        // the type is "text/plain".
        val cid = args?.getString("cid_key") ?: uri.toString()
        val type = args?.getString("type_key") ?: "text/plain"
        return StudioMediaContent(
            id = cid,
            uri = uri,
            mimeType = type,
            source = "share",
        )
    }

    companion object {
        /**
         * Each call of the returned creator builds a new fragment that shares the captured
         * dependencies object.
         */
        fun createFactory(dependencies: StudioContainerDependencies): FragmentCreator<StudioContainerFragment> =
            FragmentCreator<StudioContainerFragment> {
                StudioContainerFragment(dependencies = dependencies)
            }
    }
}
