/*
 * Implements the GDPR feature's dependency contract by forwarding to the application component and
 * to the small adapters in this package. Nothing is cached: each getter resolves its value again
 * from Injector.getAppComponent() on every access, so values follow whatever the app component
 * holds at call time. The holder passed in by DependencyHolderFactory is returned unchanged as
 * dependencyHolder.
 */
package mobi.garlavel.mediators.impl

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import app.fragment.components.Injector
import mobi.garlavel.gdpr.di.GdprFeatureDependencies
import mobi.garlavel.gdpr.shared.GdprFragmentMethodsProvider
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider
import mobi.garlavel.moduleinjector.BaseDependencyHolder
import mobi.garlavel.moduleinjector.BaseFeatureDependencies
import retrofit2.Retrofit

internal class GdprFeatureDependenciesImpl(
    private val holder: BaseDependencyHolder<GdprFeatureDependencies>
) : GdprFeatureDependencies {
    override val analyticsTracker: AnalyticsTracker
        get() = Injector.getAppComponent().innerAnalytic.innerEvents()

    override val context: Context
        get() = Injector.getAppComponent().context

    override val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
        get() = Injector.getAppComponent().dispatchersProvider

    override val dependencyHolder: BaseDependencyHolder<out BaseFeatureDependencies>
        get() = holder

    /**
     * Returns the factory itself rather than a provider, because a GdprFragmentMethodsProviderImpl
     * needs an activity that this object does not have.
     */
    override val gdprFragmentMethodsProvider: (AppCompatActivity) -> GdprFragmentMethodsProvider
        get() = FragmentMethodsProviderFactory

    /**
     * A new PrivacyControllerProviderImpl is created on every read; it holds no state, so the
     * instances are interchangeable.
     */
    override val privacyControllerProvider: PrivacyControllerProvider
        get() = PrivacyControllerProviderImpl()

    override val resourcesProvider: ResourcesProvider
        get() = Injector.getAppComponent().resourcesProvider

    /**
     * Uses the Retrofit instance of the app's default REST decorator.
     */
    override val retrofit: Retrofit
        get() = Injector.getAppComponent().retrofit.defaultRestDecorator.retrofit

    override val storeFactory: StoreFactory
        get() = Injector.getAppComponent().mviStoreFactory

    override val tosLinkProvider: () -> String
        get() = TosLinkProvider
}
