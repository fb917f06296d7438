/*
 * Application class that sets up crash reporting and assertion handlers at construction, then
 * hands its lifecycle and memory callbacks to an AppStartupLauncher created in onCreate. It also
 * exposes itself through a static instance and supplies the WorkManager configuration.
 */
package mobi.garlavel.app

import android.os.Build
import androidx.work.Configuration
import app.assertion.Assert
import app.assertion.SoftAssert
import app.startup.AppStartupController
import app.di3.AppComponents
import executors.ThreadPools
import app.fragment.components.Injector
import app.launch.AppStartupLauncher
import javax.inject.Provider
import logging.CompositeLogger
import app.logging4.LoggingSetup
import app.memory.MemoryPressureNotifier
import mobi.garlavel.os.SafeStartApplication
import app.startup2.AppStartupManager
import app.util6.DateFormats
import timber.log.Timber

open class GarlaVelApplication : SafeStartApplication(), Configuration.Provider {
    /**
     * Property initializers and the init block run in textual order: applicationSetup first, then
     * prefsComponent, which needs it, then the init block, which reads its tracker. Because these
     * call open functions during construction, an override runs before the subclass's own fields
     * are set.
     */
    open val applicationSetup: AppComponents = createApplicationSetup()

    lateinit var lazyAppHelper: Provider<AppStartupManager>

    open lateinit var memoryEventsNotifier: Provider<MemoryPressureNotifier>

    protected open var appComponent: AppStartupLauncher? = null
    open val prefsComponent: AppStartupController = createPrefsComponent()

    /**
     * WorkManager jobs run on the shared disk thread pool.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
                .setExecutor(ThreadPools.diskPool)
                .setMinimumLoggingLevel(3)
                .build()
    }

    protected open fun createApplicationSetup(): AppComponents {
        return AppComponents(this)
    }

    protected open fun createPrefsComponent(): AppStartupController {
        return AppStartupController(this, applicationSetup)
    }

    protected open fun createAppComponent(): AppStartupLauncher {
        return AppStartupLauncher(this, applicationSetup, prefsComponent)
    }

    protected open fun setupErrorHandlers() {
        Assert.setHandler { e: AssertionError -> reportAssertion(e) }
        SoftAssert.setHandler { e: AssertionError -> reportSoftAssertion(e) }
    }

    /**
     * instance is assigned before anything else runs. The launcher gets onStop before
     * super.onCreate and create after it.
     */
    override fun onCreate() {
        instance = this
        appComponent = createAppComponent()
        appComponent?.onStop()
        super.onCreate()
        appComponent?.create()
    }

    override fun onLowMemory() {
        appComponent?.setup()
        super.onLowMemory()
    }

    override fun onTerminate() {
        appComponent?.destroy()
        // On terminate the launcher gets destroy and then onStart, and is then nulled so that
        // later null-safe calls do nothing.
        appComponent?.onStart()
        appComponent = null
        super.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        appComponent?.setLevel(level)
        super.onTrimMemory(level)
    }

    protected open fun initCrashReporting() {
        Injector.init(this, applicationSetup.getTracker())
    }

    init {
        initCrashReporting()
        setupErrorHandlers()
    }

    companion object {

        /**
         * Runs once when the class is initialized, ahead of any instance init block, so it runs
         * before setupErrorHandlers installs the handlers.
         */
        init {
            // On API 27 the call below may throw an AssertionError; it is reported as a soft assertion
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                try {
                    DateFormats.formatZone(System.currentTimeMillis())
                } catch (e: AssertionError) {
                    SoftAssert.fail(e)
                }
            }
            LoggingSetup.plantTrees()
        }

        private fun reportAssertion(assertionError: AssertionError) {
            // Hard assertions log at error level under the Assert tag, and soft ones at warning
            // level under SoftAssert. Both are recorded through CompositeLogger.
            Timber.tag("Assert").e(assertionError, "")
            CompositeLogger.recordException2(assertionError)
        }

        private fun reportSoftAssertion(assertionError: AssertionError) {
            Timber.tag("SoftAssert").w(assertionError, "")
            CompositeLogger.recordException2(assertionError)
        }

        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: GarlaVelApplication
    }
}
