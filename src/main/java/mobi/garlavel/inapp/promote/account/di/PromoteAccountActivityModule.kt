/*
 * Provides the ElementTopUserViewModel for activity-scoped injection, fetched through
 * ViewModelProvider so that the activity's existing instance is reused when there is one.
 */
package mobi.garlavel.inapp.promote.account.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel

@Module
class PromoteAccountActivityModule {

    @ActivityScope
    @Provides
    fun provideElementTopUserViewModel(activity: FragmentActivity) =
        ViewModelProvider(
            activity,
            ViewModelHelper.SavedProviderBaseFactory(activity, null) {
                // The factory runs this lambda only when the activity's store has no instance yet,
                // and passes in its own argument.
                ElementTopUserViewModel(it)
            }
        ).get(ElementTopUserViewModel::class.java)
}
