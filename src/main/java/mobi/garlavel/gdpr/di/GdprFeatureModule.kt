/*
 * Supplies the feature's bindings: the repository implementation, a Retrofit-built GdprApi, the
 * GdprStore, a loader that reaches the store lazily, and a fragment builder provider tied to this
 * component. Each binding is marked PerFeature, so Dagger creates it once per component instance.
 */
package mobi.garlavel.gdpr.di

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.di.scope.PerFeature
import mobi.garlavel.gdpr.GdprLoaderImpl
import mobi.garlavel.gdpr.data.GdprApi
import mobi.garlavel.gdpr.data.GdprRepositoryImpl
import mobi.garlavel.gdpr.domain.repository.GdprRepository
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStoreFactory
import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider
import mobi.garlavel.gdpr.shared.GdprLoader
import mobi.garlavel.gdpr.ui.container.GdprContainerFragment
import retrofit2.Retrofit

@Module
abstract class GdprFeatureModule {

    @Binds
    @PerFeature
    abstract fun bindGdprRepository(impl: GdprRepositoryImpl): GdprRepository

    @Module
    companion object {

        @PerFeature
        @Provides
        fun provideMarketApi(retrofit: Retrofit): GdprApi = retrofit.create(GdprApi::class.java)

        @PerFeature
        @Provides
        fun provideGdprStore(factory: GdprStoreFactory): GdprStore = factory.create()

        /**
         * Dagger Lazy defers creating the store until the loader first asks for it, and then
         * returns that same store on later requests.
         */
        @PerFeature
        @Provides
        fun provideGdprLoader(store: Lazy<GdprStore>): GdprLoader =
            GdprLoaderImpl(
                gdprStoreLazy = store
            )

        /**
         * Dagger injects the component itself, and each call of the returned provider asks
         * GdprContainerFragment for a fresh builder bound to it.
         */
        @PerFeature
        @Provides
        fun provideGdprContainerFragmentBuilderProvider(
            component: GdprFeatureComponent
        ): GdprContainerFragmentBuilderProvider =
            GdprContainerFragmentBuilderProvider { GdprContainerFragment.fragmentBuilder(component) }
    }
}
