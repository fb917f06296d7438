/*
 * Builds the chat view models and the invite listener for an activity. Each view model getter asks
 * AndroidX's ViewModelProvider, scoped to the given activity, for one class, and passes a
 * ViewModelHelper.ProviderBaseFactory that holds a creation function. A private create method
 * builds the instance. The invite getter instead chooses between a presenter from a provider and a
 * listener that does nothing.
 */
package app.di2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import chat.analytics.ChatAnalyticsTracker
import app.chat.ChatFeatures
import app.chat2.ChatMessagesRepository
import app.messenger.invites.InAppInvitesPresenter
import app.messenger.invites.InviteListener
import app.messenger.invites.NoOpInviteListener
import app.chat.unreads.ChatBackendFacade
import app.chat.upload.ChatUploadViewModel
import app.chat.upload.SharePayloadViewModel
import app.chat.upload.ShareTargetsViewModel
import app.viewmodel.ViewModelHelper
import javax.inject.Provider

class ChatViewModelFactory {

    /**
     * The dependencies passed here take effect only on the first call for an activity. Later
     * calls, even with different arguments, return the stored ChatUploadViewModel that was built
     * with the earlier ones.
     */
    fun getChatViewModel(
            activity: AppCompatActivity,
            messagesRepository: ChatMessagesRepository,
            chatAnalyticsManager: ChatAnalyticsTracker,
            chatBackendFacade: ChatBackendFacade
    ): ChatUploadViewModel {
        return ViewModelProvider(
                activity,
                ViewModelHelper.ProviderBaseFactory {
                    // The lambda captures the three arguments, so the view model can be built with
                    // constructor parameters when the activity's store holds no instance yet.
                    createChatViewModelDependencies(
                            messagesRepository,
                            chatAnalyticsManager,
                            chatBackendFacade)
                }
        )[ChatUploadViewModel::class.java]
    }

    private fun createChatViewModelDependencies(
            messagesRepository: ChatMessagesRepository,
            chatAnalyticsManager: ChatAnalyticsTracker,
            chatBackendFacade: ChatBackendFacade
    ): ChatUploadViewModel {

        return ChatUploadViewModel(
                messagesRepository,
                chatAnalyticsManager,
                chatBackendFacade)
    }

    fun getInfoViewModel(activity: AppCompatActivity): SharePayloadViewModel {
        // A function reference is enough here because SharePayloadViewModel takes no arguments;
        // the activity's store keeps one instance of it.
        return ViewModelProvider(
                activity,
                ViewModelHelper.ProviderBaseFactory(::createInfoViewModel)
        )[SharePayloadViewModel::class.java]
    }

    private fun createInfoViewModel(): SharePayloadViewModel {
        return SharePayloadViewModel()
    }

    // Falls back to a listener that does nothing when in-app invites are disabled.
    fun getInAppInviteNotificationsController(chatCriterion: ChatFeatures,
                                              realInAppInviteNotificationsController: Provider<InAppInvitesPresenter>):
            InviteListener {

        // Provider.get() runs only on the enabled branch, so the presenter is requested only when
        // in-app invites are on. The flag is read again on every call and is not cached.
        return if (chatCriterion.isInAppInvitesEnabled())
            (realInAppInviteNotificationsController.get())!!
        else
            NoOpInviteListener()

    }

    fun getDetailsViewModel(activity: AppCompatActivity): ShareTargetsViewModel {
        // Works like getInfoViewModel: a ShareTargetsViewModel with no arguments, held once per
        // activity.
        return ViewModelProvider(
                activity,
                ViewModelHelper.ProviderBaseFactory(::createDetailsViewModel)
        )[ShareTargetsViewModel::class.java]
    }

    private fun createDetailsViewModel(): ShareTargetsViewModel {
        return ShareTargetsViewModel()
    }
}
