/*
 * Ties the GDPR screen's attach and detach to startup timing: while the screen is attached, the
 * full and splash time-to-start gaps and the splash listeners are stopped, and they restart on
 * detach. Attach also records in the UI session storage that the privacy screen was shown.
 */
package mobi.garlavel.mediators.impl

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import app.fragment.components.Injector
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.gdpr.shared.GdprFragmentMethodsProvider
import app.splash.SplashListenersHolder
import session.state.SessionStorage

internal class GdprFragmentMethodsProviderImpl(activity: AppCompatActivity) : GdprFragmentMethodsProvider {
    /**
     * Both fields are looked up once at construction; the !! throws NullPointerException if the
     * activity has no activity component, so construct this only from an activity that has one.
     */
    val splashTimersController: SplashListenersHolder =
        Injector.getActivityComponent(activity)!!.splashTimersController
    val userUISessionStorage: SessionStorage =
        Injector.getActivityComponent(activity)!!.userUISessionStorage

    override fun onAttach() {
        userUISessionStorage.put("privacy.shown", true)
        TimeToStartController.stop(TimeGapType.FULL)
        TimeToStartController.stop(TimeGapType.SPLASH)
        splashTimersController.stopListeners()
    }

    /**
     * Restarts what onAttach stopped but leaves the privacy.shown flag set.
     */
    override fun onDetach() {
        TimeToStartController.start(TimeGapType.FULL)
        TimeToStartController.start(TimeGapType.SPLASH)
        splashTimersController.startListeners()
    }
}
