/*
 * Registers dependencies for the GarraRia module with ReminderHolder.setFactory, as a lambda that
 * builds GarraRiaFeatureDependencies through createComponent when invoked. garraRiaApi reads
 * ReminderHolder.getCache() on each access. Every dependency getter calls
 * Injector.getAppComponent() at read time, so the object stores none of these values.
 */
package app.feature.setup

import ads.state.FrozenStateController
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.assertion.Assert
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.fragment.components.Injector
import app.initializers2.Initializable
import app.prefs2.PrefsEditor
import garraria.di2.GarraRiaDependencies
import push.reminder.ReminderHolder
import push.reminder.ReminderScope
import store.StoreFactory

class PrefsFeature2 : Initializable {

    val garraRiaApi: ReminderScope
        get() = ReminderHolder.getCache()

    override fun initialize() {
        Assert.assertUiThread()
        registerGarraRia()
    }

    private fun registerGarraRia() {
        // Only the lambda is passed; no dependencies object exists until ReminderHolder calls it.
        ReminderHolder.setFactory {
            provideDependencies()
        }
    }

    private fun provideDependencies(): GarraRiaDependencies {
        return createComponent { holder ->
            createDependencies(holder)
        }
    }

    private fun createDependencies(holder: ComponentProvider<GarraRiaDependencies>): GarraRiaDependencies {
        return GarraRiaFeatureDependencies(holder)
    }

    class GarraRiaFeatureDependencies(
        private val holder: ComponentProvider<GarraRiaDependencies>,
    ) : GarraRiaDependencies {

        /**
         * Property names here differ from their values: router is the analytics tracker,
         * resourceProvider is the prefs editor, and preferences is the tracking provider typed as
         * FrozenStateController.
         */
        override val router: AnalyticsTracker
            get() = Injector.getAppComponent().innerAnalytic.getTracker()

        override val resourceProvider: PrefsEditor
            get() = Injector.getAppComponent().prefs

        override val preferences: FrozenStateController
            get() = Injector.getAppComponent().trackingProvider

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.getAppComponent().coroutinesDispatchersProvider

        override val storeFactory: StoreFactory
            get() = Injector.getAppComponent().storeFactory
    }
}
