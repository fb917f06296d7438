/*
 * Opens the studio screen for a signed-in user. onCreate builds a StudioComponent, injects the
 * activity and sets up an edge-to-edge layout with inset padding. If there is no valid session, it
 * launches AuthActivity first. Otherwise, on first creation, it routes the launching intent to
 * ContentNavigator in this order: scheduled post info, then shared media, then clearContent.
 * onActivityResult continues or finishes after auth. The navigator is attached only between
 * onResumeFragments and onPause.
 */
package mobi.garlavel.studio.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import studio.talmetec.StudioAnalytics
import androidx.annotation.Keep
import content.ContentNavigator
import mobi.garlavel.studio.ab.StudioCriterion
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.main.model.StudioMediaContent
import navigation.commands.MainCoordinator
import javax.inject.Provider
import app.initializers2.ServiceRegistry
import share3.ShareUtils
import studioauth.StudioAuthState
import studio.di.StudioComponent
import studio.di.StudioComponentProvider
import studio.di.StudioComponents
import app.util2.VersionUtils
import com.americasbestpics.R

class StudioActivityV2 : GarlaVelActivity(), StudioComponentProvider {

    /**
     * requireNotNull throws IllegalArgumentException when the component is read before onCreate
     * assigns it or after onDestroy clears it.
     */
    override val studioComponent: StudioComponent
        get() = requireNotNull(studioComponentOrNull)

    private var studioComponentOrNull: StudioComponent? = null
    @Inject
    lateinit var rootNavigationController: MainCoordinator
    @Inject
    lateinit var authSessionManager: AuthSessionManager
    @Inject
    lateinit var studioAnalyticsManager: StudioAnalytics
    @Inject
    lateinit var studioOpenInteractions: ContentNavigator
    @Inject
    lateinit var studioAuthViewModel: Provider<StudioAuthState>
    @Inject
    lateinit var studioRouter: StudioCriterion

    private fun authState(): StudioAuthState = studioAuthViewModel.get()

    /**
     * Builds share content from a send intent, or returns null when neither a stream nor a URL can
     * be found.
     */
    private fun readShareContent(): StudioMediaContent? {
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)
        // API 33 and later use the typed getParcelableExtra overload; older versions fall back to
        // the generic one.
        val stream = if (VersionUtils.isTiramisuOrLater()) {
            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        }
        // A stream Uri wins over text and is the only case that logs the "share" tap. Text is used
        // only if ShareUtils.extractUrl finds a non-empty URL in it, which is then parsed into a
        // Uri.
        val localUri = when {
            stream != null -> {
                studioAnalyticsManager.trackAddMemeTapped("share")
                stream
            }
            text.isNullOrEmpty() -> null
            else -> {
                val url = ShareUtils.extractUrl(text)
                if (url.isNullOrEmpty()) {
                    null
                } else {
                    Uri.parse(url)
                }
            }
        } ?: return null

        // Without EXTRA_UID, the id is the Uri's string form. A missing MIME type defaults to
        // "text/plain".
        val id = intent.getStringExtra(Intent.EXTRA_UID) ?: localUri.toString()
        val type = intent.type ?: "text/plain"
        return StudioMediaContent(
            id = id,
            local = localUri,
            type = type,
            creationFrom = "share",
        )
    }

    private fun openStudioFromIntent() {
        val scheduleInfo = if (VersionUtils.isTiramisuOrLater()) {
            intent.getParcelableExtra(EXTRA_SCHEDULED_POST_INFO, ScheduleContentInfo::class.java)
        } else {
            intent.getParcelableExtra<ScheduleContentInfo>(EXTRA_SCHEDULED_POST_INFO)
        }
        when {
            // Scheduled post info takes priority. If readShareContent yields null, clearContent
            // runs instead.
            scheduleInfo != null -> studioOpenInteractions.openSchedule(scheduleInfo)
            else -> readShareContent()
                ?.let(studioOpenInteractions::openStudioMedia)
                ?: studioOpenInteractions.clearContent()
        }
    }

    override fun onCreate(state: Bundle?) {
        // The component is created and injected before super.onCreate, so the injected fields and
        // studioComponent exist for fragments created during super.onCreate.
        studioComponentOrNull = StudioComponents.factory().create(
            appComponent = Injector.getAppComponent(),
            activity = this,
            lifecycleOwner = this,
            consentSessionSettings = ServiceRegistry.consentStore.userSettings().sessionSettings(),
            startupAnalyticsSettings = ServiceRegistry.startupStore.adsSettings().analyticsSettings(),
            pushAnalyticsSettings = ServiceRegistry.pushStore.adsSettings().trackerSettings(),
        ).also { it.inject(this) }

        super.onCreate(state)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_studio_v2)

        val view = findViewById<View>(R.id.fragmentFrame)
        Insetter
            .builder()
            .padding(windowInsetTypesOf(true, true))
            .applyToView(view)

        // The in-progress flag stops a second AuthActivity launch, for example when the activity
        // is recreated while auth is still running.
        if (!authSessionManager.hasValidSession()) {
            if (!authState().isAuthInProgress()) {
                authState().setAuthInProgress(true)
                startActivityForResult(
                    AuthActivity.createIntent(this, "add_meme"),
                    REQUEST_CODE_AUTH_TO_STUDIO
                )
            }
            // Returns before opening content; onActivityResult resumes the flow once auth is done.
            return
        }

        // A non-null state means the activity is being recreated, so the intent is not routed a
        // second time.
        if (state == null) {
            openStudioFromIntent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        studioComponentOrNull = null
    }

    @Keep
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // The flag is cleared whatever the result. A cancelled or failed auth closes the
            // studio.
            requestCode == REQUEST_CODE_AUTH_TO_STUDIO -> {
                authState().setAuthInProgress(false)
                if (resultCode == Activity.RESULT_OK) {
                    openStudioFromIntent()
                } else {
                    finish()
                }
            }
            // An OK result for request code 9235 also finishes the activity. Any other result goes
            // to the superclass.
            requestCode == 9235 && resultCode == Activity.RESULT_OK -> {
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        // Detaching on pause means navigation commands are not run against a paused activity.
        rootNavigationController.detachNavigator()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        rootNavigationController.attachNavigator()
    }

    companion object
}

private const val REQUEST_CODE_AUTH_TO_STUDIO = 9234
private const val EXTRA_SCHEDULED_POST_INFO = "scheduled_post_info_key"
