/*
 * Turns on automatic resource management for each FirebaseApp already initialized when this is
 * called.
 */
package mobi.garlavel.analytics.firebase

import android.app.Application
import com.google.firebase.FirebaseApp

object FirebaseManager {

    fun setupFirebase(application: Application) {
        FirebaseApp.getApps(application).forEach { firebase ->
            firebase.setAutomaticResourceManagementEnabled(true)
        }
    }
}
