/*
 * Switches Firebase Performance collection on or off at startup from the experiments'
 * firebaseConfig value. The init comes from the supplied factory, and ExperimentsStartup and
 * FeaturesStartup are listed as its startup classes.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import com.google.firebase.perf.FirebasePerformance
import experiments.ExperimentsHelper
import initializer.StartupInit
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupComponent

class FirebasePerformanceStartup(context: Context, init: () -> FirebasePerformanceInit) :
    LazyMainProcessOnlyStartup(context, init) {

    class FirebasePerformanceInit(private val experimentsHelper: ExperimentsHelper) : StartupInit {
        override suspend fun performInit() {
            // The flag is written on every run, so false switches collection off rather than
            // leaving a prior setting.
            FirebasePerformance.getInstance()
                .setPerformanceCollectionEnabled(experimentsHelper.experiments().firebaseConfig())
        }
    }

    private val startupClasses: List<Class<out StartupComponent>> = listOf(
        ExperimentsStartup::class.java,
        FeaturesStartup::class.java
    )

    override fun getStartupClasses(): List<Class<out StartupComponent>> = startupClasses
}
