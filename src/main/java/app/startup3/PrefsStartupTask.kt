/*
 * Startup task holding Prefs and Application, keeping the interface's no-op onStartup.
 */
package app.startup3

import android.app.Application
import mobi.garlavel.app.prefs.Prefs

class PrefsStartupTask(private val prefs: Prefs, private val application: Application) : AppStartupTask {

}
