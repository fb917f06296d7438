/*
 * Wires the deletion screen's graph. The controller interface is bound to its implementation, and
 * the repository is built from the Retrofit REST interface. Builders for the failure and success
 * fragments are added to the fragment builder set. The controller and repository are fragment
 * scoped, so each component holds one instance.
 */
package mobi.garlavel.support.datadeletion.mvi.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlin.jvm.JvmStatic
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.support.datadeletion.mvi.data.DataDeletionRequestRepositoryImpl
import mobi.garlavel.support.datadeletion.mvi.domain.repository.DataDeletionRequestRepository
import mobi.garlavel.support.datadeletion.mvi.ui.controller.CreateDataDeletionController
import mobi.garlavel.support.datadeletion.mvi.ui.controller.CreateDataDeletionControllerImpl
import mobi.garlavel.support.datadeletion.mvi.ui.platform.factory.DeletionRequestFailFragmentBuilder
import mobi.garlavel.support.datadeletion.mvi.ui.platform.factory.DeletionRequestSuccessFragmentBuilder

@Module
abstract class DataDeletionModule {
    @FragmentScope
    @Binds
    abstract fun bindCreateDataDeletionController(impl: CreateDataDeletionControllerImpl): CreateDataDeletionController

    /**
     * JvmStatic provider methods in the companion let Dagger call them statically while the module
     * class stays abstract for Binds.
     */
    @Module
    companion object {
        @FragmentScope
        @Provides
        @JvmStatic
        fun provideDataDeletionRequestRepository(
            retrofit: Retrofit
        ): DataDeletionRequestRepository = DataDeletionRequestRepositoryImpl(retrofit.rest.value)

        /**
         * Unscoped, so a new builder is created each time the set is provided.
         */
        @Provides
        @IntoSet
        @JvmStatic
        fun provideDeletionRequestFailFragmentBuilder(): FragmentBuilder<*> =
            DeletionRequestFailFragmentBuilder()

        @Provides
        @IntoSet
        @JvmStatic
        fun provideDeletionRequestSuccessFragmentBuilder(): FragmentBuilder<*> =
            DeletionRequestSuccessFragmentBuilder()
    }
}
