/*
 * Reports Snapchat as available only when the platform module enables it and the
 * com.snapchat.android package is installed.
 */
package app.installcheck

import android.content.Context
import app.config2.ProjectModules
import intents.EmailIntentFactory

class SnapchatInstallChecker(private val context: Context) {

    fun isSnapchatAvailable(): Boolean {
        return ProjectModules.platformModule.isSnapchatEnabled() &&
                EmailIntentFactory.isPackageInstalled(context, "com.snapchat.android")
    }
}
