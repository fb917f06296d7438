/*
 * Provides LastActionViewModel to the activity-scoped Dagger graph.
 */
package mobi.garlavel.common.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope

@Module
class LastActionModule {

    @ActivityScope
    @Provides
    fun provideLastActionViewModel(activity: FragmentActivity): LastActionViewModel {
        // ViewModelProvider on the activity reuses an existing instance; otherwise the factory
        // lambda builds one from the handle it passes.
        return ViewModelProvider(activity, ViewModelHelper.SavedProviderBaseFactory(activity, null) { LastActionViewModel(it) }).get(LastActionViewModel::class.java)
    }
}
