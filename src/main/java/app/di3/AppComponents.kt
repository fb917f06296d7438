/*
 * Builds app-wide components lazily on first access and reuses each instance afterwards; the open
 * getters and support check let subclasses replace them.
 */
package app.di3

import android.app.Application
import app.fragment.components.ComponentFactory
import app.startup3.AppStartupTask
import app.startup3.PrefsStartupTask
import app.util6.isLegacyDevice
import lifecycle2.ProcessLifecycleTracker
import mobi.garlavel.app.prefs.Prefs

open class AppComponents(private val application: Application) {

    /**
     * Kotlin's lazy() is synchronized by default, so concurrent first calls still create one
     * instance.
     */
    private val tracker = lazy(::createTracker)
    private val imageWizard = lazy(::createImageWizard)
    private val fileStorage = lazy(::createFileStorage)

    open val isSupported: Boolean
        get() {
            // Support is the inverse of the legacy-device check.
            return !application.isLegacyDevice()
        }

    open fun getTracker(): ComponentFactory = tracker.value

    open fun getImageWizard(): AppStartupTask = imageWizard.value

    open fun getFileStorage(): ProcessLifecycleTracker = fileStorage.value

    private fun createTracker() = ComponentFactory()

    /**
     * Built from the shared Prefs instance and the application.
     */
    private fun createImageWizard(): AppStartupTask = PrefsStartupTask(Prefs.instance(), application)

    private fun createFileStorage() = ProcessLifecycleTracker(application)
}
