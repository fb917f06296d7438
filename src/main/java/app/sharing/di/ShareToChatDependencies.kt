/*
 * Declares the outside objects the share-to-chat component reads, as read-only properties, so
 * whatever implements this interface supplies each instance. They cover chat transport, the chat
 * list, analytics, UI helpers such as the progress and keyboard controllers, and configuration
 * such as region and experiments.
 */
package app.sharing.di

import android.content.Context
import app.chat.ChatListInteractor
import app.chat.criteria.ChatEnabledCriterion
import app.chat.upload.ShareTargetsViewModel
import mobi.garlavel.KeyboardController
import app.experiments3.Experiments2
import app.network2.NetworkMonitor
import app.requests.search.DelayedProgressController
import chat.analytics.ChatAnalyticsTracker
import com.google.gson.Gson
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import mobi.garlavel.social.share.ShareResultHelper
import region.RegionManager

interface ShareToChatDependencies {

    val chatSocketClient: ChatSocketClient

    val context: Context

    val chatListManager: ChatListInteractor

    val chatAnalyticsManager: ChatAnalyticsTracker

    /**
     * The view model comes in from outside and is not created by the component.
     */
    val shareToChatViewModel: ShareTargetsViewModel

    val regionManager: RegionManager

    val gson: Gson

    val chatConnectionManager: ChatConnectionManager

    val connectivityMonitor: NetworkMonitor

    val garlaVelAppExperimentsHelper: Experiments2

    val openChatEnabledCriterion: ChatEnabledCriterion

    val progressDialogController: DelayedProgressController

    val keyboardController: KeyboardController

    val sharingResultProxy: ShareResultHelper
}
