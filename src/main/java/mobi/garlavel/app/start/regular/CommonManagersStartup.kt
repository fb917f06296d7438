package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import app.advertising.AdTrackingController
import android.content.Context
import app.privacy2.PrivacyConsentManager
import app.anr.CrashReporter
import kotlinx.coroutines.Dispatchers
import mobi.garlavel.privacy.gdpr.GdprConsentController
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.privacy.lgpd.LgpdConsentWatcher
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.installation.SetupInstallationStartup
import mobi.garlavel.privacy.firebase.FirebaseConsentSync
import app.splash.RegionLoader
import startup.StartupTask

class CommonManagersStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, initializer = init) {

    /**
     * Prerequisite startups declared for this one.
     */
    override fun dependencies(): List<Class<out StartupTask>> = listOf(
        OnAppCreatedStartup::class.java,
        SetupInstallationStartup::class.java
    )

    class Init(
        private val exceptionHandler: CrashReporter,
        private val gdprConsentController: GdprConsentController,
        private val ccpaConsentWatcher: PrivacyConsentManager,
        private val lgpdConsentWatcher: LgpdConsentWatcher,
        private val firebaseConsentWatcher: FirebaseConsentSync,
        private val adLimitTrackingController: AdTrackingController,
        private val getRegionController: RegionLoader
    ) : SuspendAction {
        override suspend fun run() {
            // Each manager starts in its own coroutine; returns once all of them have finished.
            coroutineScope {
                // The launches run in no set order, so no manager may rely on another having
                // finished. If one throws, coroutineScope cancels the rest and rethrows from
                // run.
                launch { exceptionHandler.install() }
                // Only the GDPR init adds the context from Dispatchers.IO; the others inherit the
                // caller's context.
                launch(Dispatchers.IO) { gdprConsentController.init() }
                launch { ccpaConsentWatcher.observeConsent() }
                launch { lgpdConsentWatcher.startWatch() }
                launch { firebaseConsentWatcher.start() }
                launch { adLimitTrackingController.fetchAdvertisingInfo() }
                launch { getRegionController.start() }
            }
        }
    }
}
