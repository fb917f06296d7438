/*
 * Switches which launcher component is enabled, then registers a dynamic shortcut that opens the
 * enabled component with the given drawable as its icon. All three inputs come from the work input
 * data under the companion keys. A successful run records a flag and its time in companion fields.
 * These fields live only in memory, so they reset when the process restarts. is24HoursBlockActive
 * reads them to tell whether the last switch happened within the past day.
 */
package mobi.garlavel.jobs.work.dynamicicon.works

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import androidx.annotation.DrawableRes
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.work.Data
import androidx.work.WorkerParameters
import app.assertion.Assert
import app.config2.ProjectModules
import logging3.AdsLogger
import mobi.garlavel.util.workmanager.BaseWork
import java.util.UUID
import java.util.concurrent.TimeUnit

class DynamicUpdateIconWork(private val context: Context, workerParams: WorkerParameters) :
    BaseWork(context, workerParams) {

    companion object {
        const val ENABLED_COMPONENT_KEY = "ENABLED_COMPONENT_KEY"
        const val DISABLED_COMPONENTS_KEY = "DISABLED_COMPONENTS_KEY"
        const val DYNAMIC_ICON_KEY = "DYNAMIC_ICON_KEY"

        /**
         * Starts false in each new process. It is set by a successful run, or directly through
         * setDynamicIconEnabled.
         */
        private var dynamicIconEnabled: Boolean = false

        /**
         * Epoch millis of the last successful run. The setter leaves it unchanged, so a flag
         * turned on only through the setter keeps the old time, which is 0 at process start.
         */
        private var dynamicIconEnabledAt: Long = 0L

        fun getDynamicIconEnabled(): Boolean {
            return dynamicIconEnabled
        }

        fun setDynamicIconEnabled(isEnabled: Boolean) {
            dynamicIconEnabled = isEnabled
        }

        /**
         * Example: with a successful run at 10:00 it returns true until 10:00 the next day. If the
         * flag was set only through the setter, the time is still 0, so the difference is huge and
         * the result is false.
         */
        fun is24HoursBlockActive(): Boolean {
            return dynamicIconEnabled && System.currentTimeMillis() - dynamicIconEnabledAt < TimeUnit.HOURS.toMillis(24)
        }
    }

    override fun createResult(params: Data): Result {
        val enabledComponent = inputData.getString(ENABLED_COMPONENT_KEY)
        val disabledComponents = inputData.getStringArray(DISABLED_COMPONENTS_KEY)
        // 0 is not a valid resource id, so the default also serves as "not provided".
        val dynamicIconId = inputData.getInt(DYNAMIC_ICON_KEY, 0)

        AdsLogger.logDynamicWork(
            "doWork, enabledComponent: $enabledComponent, disabledComponents: ${disabledComponents?.joinToString()}, dynamicIconId: $dynamicIconId"
        )

        // All three inputs are required. If any is missing, the work fails without touching
        // components or the companion state.
        return if (enabledComponent != null && disabledComponents != null && dynamicIconId != 0) {
            try {
                // Components are switched before the shortcut is added. If either step throws, the
                // flag and time stay unchanged.
                setComponentsEnabled(context, enabledComponent, disabledComponents.toList())

                addDynamicShortcut(context, enabledComponent, dynamicIconId)

                // This is reached even when addDynamicShortcut returned early because pinning is
                // unsupported.
                dynamicIconEnabled = true
                dynamicIconEnabledAt = System.currentTimeMillis()

                Result.success()
            } catch (throwable: Exception) {
                Result.failure()
            }
        } else {
            Result.failure()
        }
    }

    override fun onStopped() {
        val workerId = id
        val isStopped = isStopped
        val enabledComponent = inputData.getString(ENABLED_COMPONENT_KEY)

        AdsLogger.logDynamicWork(
            "onStopped, workId: $workerId, isStopped: $isStopped, component = $enabledComponent"
        )
        super.onStopped()
    }

    /**
     * The target is enabled first, then each listed component is disabled. DONT_KILL_APP keeps the
     * process alive. A name that appears in both places ends up disabled.
     */
    private fun setComponentsEnabled(context: Context, enabledComponent: String, disabledComponents: List<String>) {
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, enabledComponent),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        disabledComponents.forEach { component ->
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, component),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    private fun addDynamicShortcut(
        context: Context,
        shortcutIntentTargetClassName: String,
        @DrawableRes dynamicIconId: Int
    ) {
        // Without pin support, Assert.fail reports the call and no shortcut is added.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context).not()) {
            Assert.fail("Shouldn't try to request app icon placement if it's not supported")
            return
        }
        // The fixed id makes every run update the same dynamic shortcut rather than add another
        // one.
        val shortcutInfoBuilder = ShortcutInfo.Builder(context, "mobi.garlavel.app.icon.interactors.AppIconInteractor.SHORTCUT_ID")
        val shortcutIntent = Intent(context, ProjectModules.platformModule.splash.splashActivityClass).apply {
            // A random value makes each run's intent distinct.
            putExtra("shortcut_open_key", UUID.randomUUID().toString())
            action = Intent.ACTION_MAIN
            // Assigning component replaces the splash class given to the constructor, so the
            // shortcut opens the enabled component.
            component = ComponentName(context.packageName, shortcutIntentTargetClassName)
        }
        val shortcutInfo = shortcutInfoBuilder.setIntent(shortcutIntent)
            .setIcon(Icon.createWithResource(context, dynamicIconId))
            .setShortLabel(context.applicationInfo.loadLabel(context.packageManager))
            .build()
        // If the service lookup returns null, nothing is added and no error is raised.
        context.getSystemService(ShortcutManager::class.java)
            ?.addDynamicShortcuts(listOf(shortcutInfo))
    }
}
