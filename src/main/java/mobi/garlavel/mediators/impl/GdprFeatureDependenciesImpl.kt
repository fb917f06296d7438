package mobi.garlavel.mediators.impl

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.di.Injector
import mobi.garlavel.gdpr.di.GdprFeatureDependencies
import mobi.garlavel.gdpr.shared.GdprFragmentMethodsProvider
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider
import mobi.garlavel.moduleinjector.BaseDependencyHolder
import mobi.garlavel.moduleinjector.BaseFeatureDependencies
import retrofit2.Retrofit

/**
 * Most getters read the app component on each call instead of caching, so they return what the
 * component holds at call time.
 */
internal class GdprFeatureDependenciesImpl(
    private val holder: BaseDependencyHolder<GdprFeatureDependencies>
) : GdprFeatureDependencies {
    override fun getAnalyticsTracker(): AnalyticsTracker = Injector.getAppComponent().innerAnalytic.innerEvents()

    override fun getContext(): Context = Injector.getAppComponent().context

    override fun getCoroutinesDispatchersProvider(): CoroutinesDispatchersProvider =
        Injector.getAppComponent().coroutinesDispatchersProvider

    override fun getDependencyHolder(): BaseDependencyHolder<out BaseFeatureDependencies> = holder

    /**
     * Returns the factory rather than a provider, because a provider needs an activity and is
     * built for each one.
     */
    override fun getGdprFragmentMethodsProvider(): (AppCompatActivity) -> GdprFragmentMethodsProvider =
        FragmentMethodsProviderFactory

    /**
     * Returns a new instance on every call.
     */
    override fun getPrivacyControllerProvider(): PrivacyControllerProvider = PrivacyControllerProviderImpl()

    override fun getResourcesProvider(): ResourcesProvider = Injector.getAppComponent().resourcesProvider

    /**
     * The Retrofit instance comes from the default REST decorator.
     */
    override fun getRetrofit(): Retrofit = Injector.getAppComponent().retrofit.defaultRestDecorator.retrofit

    override fun getStoreFactory(): StoreFactory = Injector.getAppComponent().storeFactory

    /**
     * Returns the provider rather than the link, so the link is read only when used.
     */
    override fun getTosLinkProvider(): () -> String = TosLinkProvider
}
