/*
 * Provides, once per activity scope, the view model behind the subscriptions comments footer. It
 * builds the view model through the activity's ViewModelProvider and passes the repository and
 * auth session manager to its constructor.
 */
package mobi.garlavel.di.ab.comments

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.footer.comment.button.model.SubscriptionsCommentsRepository
import mobi.garlavel.gallery.footer.comment.button.model.SubscriptionsCommentsViewModel
import mobi.garlavel.social.auth.AuthSessionManager

@Module
class CommentsFooterActivityModule {
    @Provides
    @ActivityScope
    fun provideSubscriptionsCommentsViewModel(
        activity: FragmentActivity,
        authSessionManager: AuthSessionManager,
        repository: SubscriptionsCommentsRepository
    ): SubscriptionsCommentsViewModel {
        // ViewModelProviders keeps the instance in the activity's ViewModelStore, so the same view
        // model is returned after a configuration change and the factory lambda is used only when
        // none is stored yet.
        return ViewModelProviders.of(
            activity,
            ViewModelHelper.ProviderBaseFactory {
                SubscriptionsCommentsViewModel(repository, authSessionManager)
            }
        ).get(SubscriptionsCommentsViewModel::class.java)
    }
}
