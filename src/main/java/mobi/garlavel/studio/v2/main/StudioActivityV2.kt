/*
 * Runs the studio screen: it builds and owns the StudioComponent that its fragments inject from,
 * checks authorization, and decides what the studio opens with. The launch intent is read in a
 * fixed priority: scheduled post info first, then shared content, then a plain start. A stream URI
 * is preferred over a link taken from shared text. Unauthorized users are sent to AuthActivity for
 * a result. onActivityResult then either continues the same opening path or finishes. The
 * component is cleared in onDestroy, so it can only be provided between onCreate and onDestroy.
 */
package mobi.garlavel.studio.v2.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import com.americasbestpics.R
import dagger.Lazy
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.main.menu.navigation.RootNavigationController
import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions
import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel
import mobi.garlavel.studio.ab.StudioCriterion
import app.fragment.components.Injector
import mobi.garlavel.mediators.MediatorsManager
import mobi.garlavel.studio.di.DaggerStudioComponent
import mobi.garlavel.studio.di.StudioComponent
import studio.di.StudioComponentProvider
import text.links.LinkExtractor

class StudioActivityV2 : GarlaVelActivity(), StudioComponentProvider {

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    @Inject
    lateinit var authSessionManager: AuthSessionManager

    @Inject
    lateinit var studioAuthViewModel: Lazy<StudioAuthViewModel>

    @Inject
    lateinit var studioCriterion: StudioCriterion

    @Inject
    lateinit var studioOpenInteractions: StudioOpenInteractions

    /**
     * Null before onCreate builds it and again after onDestroy.
     */
    private var component: StudioComponent? = null

    override fun provideStudioComponent(): StudioComponent {
        // requireNotNull throws IllegalArgumentException if a fragment asks for the component
        // outside the onCreate to onDestroy window.
        return requireNotNull(component)
    }

    private fun currentAuthViewModel(): StudioAuthViewModel {
        // The view model is Lazy, so it is created on the first call here. Later calls return that
        // same instance.
        return studioAuthViewModel.get()
    }

    // region MediaContent Parsing
    private fun createShareContent(): StudioMediaContent? {
        // Stays null when neither a stream nor a link is found, which makes this method return
        // null.
        var shareUri: Uri? = null
        val shareText = intent.getStringExtra(Intent.EXTRA_TEXT)
        val streamUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        // A stream extra wins over shared text. Both paths create content with source "share".
        if (streamUri != null) {
            shareUri = streamUri
        } else if (!shareText.isNullOrEmpty()) {
            val url = LinkExtractor.extractLink(shareText!!)
            if (!url.isNullOrEmpty()) {
                shareUri = Uri.parse(url)
            }
        }

        if (shareUri == null) {
            return null
        }

        // Falls back to the URI text as the id. For example, a shared stream with no EXTRA_UID and
        // no intent type becomes content whose id is the URI string and whose mime type is
        // "text/plain".
        val uid = intent.getStringExtra(Intent.EXTRA_UID) ?: shareUri.toString()
        val mimeType = intent.type ?: DEFAULT_SHARE_MIME_TYPE
        return StudioMediaContent(
            id = uid,
            uri = shareUri,
            mimeType = mimeType,
            source = SOURCE_SHARE
        )
    }
    // endregion

    // region Open Navigation
    private fun openFromIntent() {
        val scheduleContentInfo = intent.getParcelableExtra<ScheduleContentInfo>(SCHEDULED_POST_INFO_KEY)
        // Scheduled post info takes priority, so an intent carrying it is never treated as a share
        // even if it also has share extras.
        if (scheduleContentInfo != null) {
            studioOpenInteractions.goToScheduledContentEdit(scheduleContentInfo)
        } else {
            val content = createShareContent()
            if (content != null) {
                studioOpenInteractions.importContent(content)
            } else {
                studioOpenInteractions.startStudio()
            }
        }
    }
    // endregion

    // region Activity Results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_AUTH) {
            // The flag is cleared before the result is checked, so a later onCreate without
            // authorization can start AuthActivity again.
            currentAuthViewModel().isInAuthMode = false
            if (resultCode == RESULT_OK) {
                openFromIntent()
            } else {
                // Any non-OK auth result, including a cancel, closes the studio instead of opening
                // it unauthorized.
                finish()
            }
            return
        } else if (requestCode == REQUEST_CODE_IMPORT && resultCode == RESULT_OK) {
            finish()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate because super restores
        // fragments, and PelveRexFragment.onCreate calls provideStudioComponent.
        Injector.injectActivity(this)
        component = DaggerStudioComponent
            .factory()
            .create(
                Injector.getAppComponent(),
                this,
                MediatorsManager.walletMediator.api.walletTagProvider,
                MediatorsManager.walletMediator.api.walletFragmentBuilderProvider,
                MediatorsManager.premiumProfileMediator.api.premiumContainerTagProvider,
                MediatorsManager.premiumProfileMediator.api.premiumContainerFragmentBuilderProvider,
                MediatorsManager.gdprMediator.api.gdprFragmentBuilderProvider
            )
            .also { it.inject(this) }
        super.onCreate(savedInstanceState)

        // Setting the layout to fullscreen
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_studio_v2)

        val fragmentFrameLayout = findViewById<View>(R.id.fragmentFrame)
        // Because decor fitting was turned off above, the fragment frame gets inset padding so its
        // content stays clear of the window insets.
        Insetter.builder()
            .padding(
                windowInsetTypesOf(true, true)
            ).applyToView(fragmentFrameLayout)

        // The isInAuthMode flag stops a second AuthActivity from being started while one is
        // already pending. An unauthorized user is never routed by openFromIntent here; that waits
        // for the auth result.
        if (!authSessionManager.isAuthorized()) {
            if (!currentAuthViewModel().isInAuthMode) {
                currentAuthViewModel().isInAuthMode = true
                startActivityForResult(AuthActivity.createIntent(this, AUTH_SOURCE), REQUEST_CODE_AUTH)
            }
        } else if (savedInstanceState == null) {
            openFromIntent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, so fragments destroyed during super can still reach the
        // component.
        component = null
    }

    override fun onPause() {
        // Navigation is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is fully resumed.
        rootNavigationController.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        rootNavigationController.resume()
    }
    // endregion

    companion object {

        /**
         * These two request codes are how onActivityResult tells the auth result apart from the
         * import result.
         */
        private const val REQUEST_CODE_AUTH = 9234

        private const val REQUEST_CODE_IMPORT = 9235

        private const val DEFAULT_SHARE_MIME_TYPE = "text/plain"

        private const val SOURCE_SHARE = "share"

        private const val SCHEDULED_POST_INFO_KEY = "scheduled_post_info_key"

        private const val AUTH_SOURCE = "add_meme"

    }
}
