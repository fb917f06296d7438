/*
 * Holds app-wide services as lazy properties, so each is built on first access and the same
 * instance is returned afterwards. Kotlin's default synchronized lazy mode guards concurrent first
 * reads. All members are open, so a subclass can replace any of them. isDiSyncRequired is the
 * exception: it has no stored value and is worked out again on every read.
 */
package mobi.garlavel.di.service

import android.app.Application
import mobi.garlavel.app.leakcanary.ILeakCanaryManager
import mobi.garlavel.app.leakcanary.LeakCanaryManager
import mobi.garlavel.app.prefs.Prefs
import app.startup.StartupStep
import app.startup.StrictModeVmPolicyStep
import app.fragment.components.ComponentFactory
import lifecycle2.ProcessLifecycleTracker
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.privacy.PrivacyControllerFactory
import mobi.garlavel.privacy.PrivacyControllerFactoryImpl
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.util.isAsyncCreateEnabled

open class AppServiceLocator(private val application: Application) {

    /**
     * The application must be a GarlaVelApplication, or this cast throws on first access.
     */
    open val uiAppLifecycleOwner: ProcessLifecycleTracker by lazy { (application as GarlaVelApplication).applicationSetup.getFileStorage() }

    open val diComponentFactory: ComponentFactory by lazy { ComponentFactory() }

    open val mPrivacyControllerFactory: PrivacyControllerFactory by lazy {
        PrivacyControllerFactoryImpl(HardcodeFeedController.INSTANCE)
    }

    open val leakCanaryManager: ILeakCanaryManager by lazy {
        LeakCanaryManager(Prefs.instance(), application)
    }

    open val strictModeManager: StartupStep by lazy {
        StrictModeVmPolicyStep()
    }

    open val isDiSyncRequired: Boolean
        get() = application.isAsyncCreateEnabled()
}
