/*
 * Sets up Firebase and analytics at launch. The default Firebase app is created first. Three
 * independent jobs then run at the same time inside one coroutine scope, and initialize returns
 * only after all of them finish.
 */
package mobi.garlavel.app.start.forerunners

import android.app.Application
import app.analytics4.AnalyticsHub
import app.launch.MainProcessChecker
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.CompositeLogger
import startup.StartupTask

class FirebaseStartup(
    private val application: Application
) : StartupTask {

    override suspend fun initialize() {
        // This must run before the loop below, because getApps lists only apps that have already
        // been initialized.
        FirebaseApp.initializeApp(application)
        coroutineScope {
            launch {
                for (app in FirebaseApp.getApps(application)) {
                    app.setDataCollectionDefaultEnabled(true)
                }
            }
            // The logger is turned on only when this runs in the main process.
            launch { CompositeLogger.setEnabled(MainProcessChecker.isMainProcess(application)) }
            launch {
                AnalyticsHub.initialize()
                AnalyticsHub.setUserProperty("App_version_code", "1181739")
            }
        }
    }
}
