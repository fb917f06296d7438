/*
 * Runs a second round of app-wide setup in the main process once FirstStartLifecycleStartup is
 * done. The startup passes the Init factory to its base class. Init.run then starts the API hub,
 * messenger registration, messenger analytics callback dispatch, volume-key activity callbacks and
 * the Facebook SDK.
 */
package mobi.garlavel.app.start.regular

import android.app.Application
import android.content.Context
import app.common.actions.SuspendAction
import app.api.ApiHub
import app.startup.FacebookSdkInitializer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.messenger.MessengerOpenManager
import mobi.garlavel.analytics.inner.messenger.ChatMessengerPresenter
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask
import app.volume.VolumeKeyController

public class AfterFirstStartLifecycleStartup(
        context: Context,
        init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * FirstStartLifecycleStartup is the only prerequisite of this task.
     */
    override fun dependencies(): List<Class<out StartupTask>> = listOf(FirstStartLifecycleStartup::class.java)

    public class Init(
            private val application: Application,
            private val messengerOpenManager: MessengerOpenManager,
            private val messengerOpenAnalytics: ChatMessengerPresenter,
            private val audioController: VolumeKeyController,
            private val facebookInitializer: FacebookSdkInitializer,
    ) : SuspendAction {

        override suspend fun run() {
            // The initializers are independent, so they are launched side by side
            coroutineScope {
                launch {
                    ApiHub.getInstance().init(application)
                }
                launch {
                    messengerOpenManager.register()
                }
                launch {
                    messengerOpenAnalytics.dispatchCallback()
                }
                launch {
                    audioController.registerActivityCallbacks()
                }
                launch {
                    facebookInitializer.initialize()
                }
            }
        }
    }
}
