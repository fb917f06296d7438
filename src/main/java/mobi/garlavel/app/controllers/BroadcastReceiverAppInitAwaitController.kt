package mobi.garlavel.app.controllers

import android.content.Context
import android.content.Intent

/**
 * Used for delegating process the intent from a broadcast receiver where a state of application is undefined.
 * You can override the [onIntentReceived] method that will be called when application is ready.
 */
abstract class BroadcastReceiverAppInitAwaitController : AppInitAwaitController() {
    /**
     * Does nothing by default. Subclasses override it to handle the intent.
     */
    protected open fun onIntentReceived(context: Context, intent: Intent) {}

    /**
     * Redirect intent to [onIntentReceived] method or
     * register it as pending to call the method when application is ready
     */
    fun receive(context: Context, intent: Intent) {
        // The context and intent are captured and may be handled later, once the app is inited.
        runWhenAppInited { onIntentReceived(context, intent) }
    }
}
