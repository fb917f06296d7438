/*
 * At activity scope, adds a builder for the MVI deletion request fragment to the shared set of
 * fragment builders, creating it from the activity component.
 */
package mobi.garlavel.support.datadeletion.mvi.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2

@Module
class DataDeletionActivityModule {
    /**
     * IntoSet lets this builder sit beside the other contributed builders.
     */
    @Provides
    @ActivityScope
    @IntoSet
    fun provideCreateDataDeletionRequestFragment2Builder(
        component: ActivityComponent
    ): FragmentBuilder<*> = CreateDataDeletionRequestFragment2.createBuilder(component)
}
