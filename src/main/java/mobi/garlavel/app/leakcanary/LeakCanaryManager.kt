/*
 * Implements ILeakCanaryManager on top of the app's Prefs and Application.
 */
package mobi.garlavel.app.leakcanary

import android.app.Application
import mobi.garlavel.app.prefs.Prefs

class LeakCanaryManager(private val prefs: Prefs, private val application: Application) : ILeakCanaryManager
