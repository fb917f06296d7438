/*
 * Registers dependencies for the EvlaRel module: initialize gives EvlaRelManagerHolder a lambda
 * that builds an EvlaRelFeatureDependencies through createComponent whenever it is invoked.
 * evlaRelApi reads EvlaRelManagerHolder.getStore() on every access. The dependencies class
 * supplies its values through functions that resolve from Injector.appComponent or ServiceRegistry
 * at call time.
 */
package app.feature.setup

import android.content.Context
import app.assertion.Assert
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.evlarel.EvlaRelComponent
import app.evlarel.EvlaRelManagerHolder
import app.feeds.di.EvlaRelDependencies
import app.fragment.components.Injector
import app.initializers2.Initializable
import app.initializers2.ServiceRegistry
import mobi.garlavel.evlarel.data.EvlaRelApi
import store.StoreFactory

class EvlaRelFeature2 : Initializable {

    val evlaRelApi: EvlaRelComponent
        get() = EvlaRelManagerHolder.getStore()

    override fun initialize() {
        Assert.assertUiThread()
        registerEvlaRel()
    }

    private fun registerEvlaRel() {
        // Only the lambda is passed; no dependencies object exists until EvlaRelManagerHolder
        // calls it.
        EvlaRelManagerHolder.setDependenciesProvider {
            provideDependencies()
        }
    }

    private fun provideDependencies(): EvlaRelDependencies {
        return createComponent { holder ->
            createDependencies(holder)
        }
    }

    private fun createDependencies(holder: ComponentProvider<EvlaRelDependencies>): EvlaRelDependencies {
        return EvlaRelFeatureDependencies(holder)
    }

    class EvlaRelFeatureDependencies(
        private val holder: ComponentProvider<EvlaRelDependencies>,
    ) : EvlaRelDependencies {

        override fun getStoreFactory(): StoreFactory = Injector.appComponent.storeFactory

        /**
         * This one value comes from ServiceRegistry.feedStore rather than the app component.
         */
        override fun getEvlaRelFeature(): EvlaRelFeature = ServiceRegistry.feedStore

        /**
         * Creates a new Retrofit proxy on every call.
         */
        override fun getEvlaRelApi(): EvlaRelApi =
            Injector.appComponent.retrofit.defaultRestDecorator.retrofit.create(EvlaRelApi::class.java)

        override fun getContext(): Context = Injector.appComponent.context

        override fun getCoroutinesDispatchersProvider(): DispatcherProvider =
            Injector.appComponent.coroutinesDispatchersProvider
    }
}
