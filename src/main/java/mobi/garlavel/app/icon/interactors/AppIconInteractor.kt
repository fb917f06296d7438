/*
 * Asks the launcher to pin a shortcut that opens the app's splash entry, and ends an analytics
 * transaction once the launcher reports that the pin succeeded. requestPlacement builds the
 * shortcut and a broadcast PendingIntent aimed at AppIconResultReceiver. The receiver hands each
 * broadcast to AppIconResultHandler. That handler injects the receiver's provider, gets an
 * interactor and calls release on it. requestPlacement must only be called when the shortcut
 * support reports that pinning is supported.
 */
package mobi.garlavel.app.icon.interactors

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.analytics.AnalyticsEventSender
import app.analytics.InnerAnalyticsProviders
import app.assertion.Assert
import app.config2.ProjectModules
import app.icon.DynamicIconAliases
import app.shortcut.ShortcutSupport
import app.startup2.BaseResultHandler
import com.americasbestpics.R
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider

class AppIconInteractor(
    innerAnalytic: InnerAnalyticsProviders,
    private val context: Context,
    private val appIconManager: ShortcutSupport
) {

    companion object {

        /**
         * Every request uses this same fixed id, so repeated requests describe the same shortcut.
         */
        private const val SHORTCUT_ID = "mobi.garlavel.app.icon.interactors.AppIconInteractor.SHORTCUT_ID"

        /**
         * This is public because AppIconResultHandler ignores any broadcast whose action differs
         * from this value.
         */
        const val SHORTCUT_CALLBACK_ACTION =
            "mobi.garlavel.app.icon.interactors.AppIconInteractor.SHORTCUT_CALLBACK_ACTION"

    }

    /**
     * The event sender is read once, when the interactor is built.
     */
    private val analytics: AnalyticsEventSender = innerAnalytic.eventsTracker

    /**
     * Called from AppIconResultHandler after the pin-success broadcast arrives, never from
     * requestPlacement itself.
     */
    fun release() {
        analytics.trackTransactionEnded()
    }

    fun requestPlacement() {
        // A call made while pinning is unsupported only reports an assertion failure and requests
        // nothing.
        if (!appIconManager.isSupported()) {
            Assert.fail("Shouldn't try to request app icon placement if it's not supported")
        } else {
            //openShortcut intent
            val shortcutBuilder =
                ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
            val intentService: Class<*> =
                ProjectModules.platformModule.splash.splashActivityClass
            val intentActivity = Intent(context, intentService).apply {
                val shortcutOpenKey = "shortcut_open_key"
                // Each built intent carries a fresh random value under this key.
                putExtra(shortcutOpenKey, UUID.randomUUID().toString())
                action = Intent.ACTION_MAIN
                // This replaces the component derived from splashActivityClass: the shortcut opens
                // the class name that DynamicIconAliases resolves for this package.
                component = ComponentName(
                    context.packageName,
                    DynamicIconAliases.resolveSplashActivity(
                        context.applicationContext.packageManager,
                        context.packageName
                    )
                )
            }

            val shortcut: ShortcutInfoCompat = shortcutBuilder
                .setIntent(intentActivity)
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher))
                .setShortLabel(context.applicationInfo.loadLabel(context.packageManager))
                .build()
            //create pending intent to spy the result
            val intent = Intent(context, AppIconResultReceiver::class.java).apply {
                action = SHORTCUT_CALLBACK_ACTION
            }
            // Android matches PendingIntents by intent and request code, so every call with
            // request code 0 and this action refers to the same broadcast.
            val successCallback: PendingIntent = PendingIntent.getBroadcast(
                context, 0,
                intent, PendingIntent.FLAG_IMMUTABLE
            )
            // The launcher fires the callback's IntentSender only when the pin succeeds, so a
            // declined request never reaches the receiver.
            ShortcutManagerCompat.requestPinShortcut(
                context,
                shortcut,
                successCallback.intentSender
            )
        }
    }

    /**
     * interactorProvider stays uninitialized until AppIconResultHandler injects it while handling
     * a matching broadcast.
     */
    class AppIconResultReceiver : BroadcastReceiver() {

        @Inject
        lateinit var interactorProvider: Provider<AppIconInteractor>

        /**
         * Each receiver instance creates its own handler, which keeps a reference back to that
         * receiver.
         */
        private val resultHandler: BaseResultHandler = AppIconResultHandler(this)

        override fun onReceive(context: Context, intent: Intent) {
            resultHandler.handle(context, intent)
        }
    }


}
