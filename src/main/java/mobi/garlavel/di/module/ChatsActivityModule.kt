/*
 * Dagger module for activity-scoped chat objects: three view models obtained through
 * ViewModelHelper.onActivity with factory lambdas, plus the in-app invite notification controller.
 */
package mobi.garlavel.di.module

import androidx.appcompat.app.AppCompatActivity
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.di.ShareToChatViewModel
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel
import mobi.garlavel.messenger2.notifications.inapp.FakeInAppInviteNotificationsController
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController
import mobi.garlavel.messenger2.notifications.inapp.RealInAppInviteNotificationsController
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesRepository

@Module
class ChatsActivityModule {

    @Provides
    @ActivityScope
    fun provideShareToChatViewModel(activity: AppCompatActivity): ShareToChatViewModel =
        ViewModelHelper.onActivity(activity) { ShareToChatViewModel() }

    @Provides
    @ActivityScope
    fun provideCreateChatViewModel(activity: AppCompatActivity): CreateChatViewModel =
        ViewModelHelper.onActivity(activity) { CreateChatViewModel() }

    /**
     * The repository, analytics manager and backend facade are captured by the factory lambda,
     * which builds the upload view model from them.
     */
    @Provides
    @ActivityScope
    fun provideChatUploadViewModel(
        activity: AppCompatActivity,
        repository: ChatMessagesRepository,
        analyticsManager: ChatAnalyticsManager,
        backendFacade: ChatBackendFacade
    ): UploadFileToChatViewModel =
        ViewModelHelper.onActivity(activity) { UploadFileToChatViewModel(repository, analyticsManager, backendFacade) }

    /**
     * The criterion is checked once per activity scope. Example: when isNewChatsEnabled() is true,
     * get() creates and returns the real controller; when it is false the Lazy is never read, this
     * provider never creates the real controller, and that activity gets a fake one instead.
     */
    @Provides
    @ActivityScope
    fun provideInviteNotificationController(
        criterion: NewChatCriterion,
        controller: Lazy<RealInAppInviteNotificationsController>
    ): InAppInviteNotificationsController =
        if (criterion.isNewChatsEnabled()) {
            controller.get()
        } else {
            FakeInAppInviteNotificationsController()
        }
}
