/*
 * Chooses between scheduling the timed icon-mood work and applying the icon the user picked, based
 * on experiment, login and subscription state. updateIcon reads the live splash target through
 * DynamicIconAliases and then hands off either to DelegatingWorkRunner or to applyIcon, which
 * toggles alias components through PackageManager. getIconKey turns the same lookup into a short
 * label.
 */
package app.icon

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.experiments.IconTimeSettings
import app.jobs.DelegatingWorkRunner
import appicon3.aliasClassName
import co.telralio.appiconchanger.AppIcon
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.app.prefs.Prefs
import subscription.SubscriptionCriterion

class DynamicIconManager(
    private val context: Context,
    private val dynamicIconChangeCriterion: IconTimeSettings,
    private val jobRunner: DelegatingWorkRunner,
    private val prefs: Prefs,
    private val paidSubscriptionCriterion: SubscriptionCriterion,
    private val authSessionManager: AuthSessionManager
) {

    fun updateIcon() {
        val packageManager = context.packageManager
        val packageName = context.packageName
        val splashActivityTarget = DynamicIconAliases.resolveSplashActivity(packageManager, packageName)

        // In-experiment users who are logged out or unsubscribed get the full mood schedule. The
        // last argument tells the runner whether the plain splash is still the live entry.
        if (dynamicIconChangeCriterion.isExpEnabled()
            && (!authSessionManager.isUserLoggedIn()
                    || !paidSubscriptionCriterion.hasActiveSubscription())
        ) {
            jobRunner.scheduleDynamicIcon(
                dynamicIconChangeCriterion.getDefaultIconTimeMin(),
                dynamicIconChangeCriterion.getNeutralIconTimeMin(),
                dynamicIconChangeCriterion.getSadIconTimeMin(),
                dynamicIconChangeCriterion.getMaxSadIconTimeMin(),
                splashActivityTarget == "mobi.garlavel.splash.SplashActivity"
            )
        } else if (authSessionManager.isUserLoggedIn()
            && paidSubscriptionCriterion.hasActiveSubscription()
        ) {
            // Reached by logged-in subscribers whether or not the experiment is on, because the
            // first branch excludes them.
            applyIcon(splashActivityTarget)
        } else if (isSplashAlias(splashActivityTarget)) {
            // With the experiment off and no paid subscription, only the default-stage job is
            // scheduled, and only when a mood alias is live. If the plain splash is live, nothing
            // happens.
            jobRunner.scheduleDefaultDynamicIcon(dynamicIconChangeCriterion.getDefaultIconTimeMin())
        }
    }

    fun getIconKey(applicationPackageManager: PackageManager, packageName: String): String =
        when (DynamicIconAliases.resolveSplashActivity(applicationPackageManager, packageName)) {
            "mobi.garlavel.splash.SplashActivityAliasIconNeutral" -> "neutral"
            "mobi.garlavel.splash.SplashActivityAliasIconSad" -> "sad"
            "mobi.garlavel.splash.SplashActivityAliasIconMaxSad" -> "max_sad"
            else -> "default"
        }

    fun stopJob() {
        jobRunner.cancelDynamicIcon()
    }

    private fun isSplashAlias(alias: String): Boolean =
        alias == "mobi.garlavel.splash.SplashActivityAliasIconNeutral" ||
            alias == "mobi.garlavel.splash.SplashActivityAliasIconSad" ||
            alias == "mobi.garlavel.splash.SplashActivityAliasIconMaxSad"

    private fun applyIcon(currentAlias: String) {
        val appIcon = prefs.getObject("app_icon_pref_key", AppIcon::class.java) ?: return
        // The chosen alias is already live, so no component changes are made and the scheduled job
        // is not cancelled.
        if (currentAlias == appIcon.aliasClassName()) {
            return
        }
        stopJob()
        // The chosen alias is enabled before the others are disabled, so it stays enabled
        // throughout. DONT_KILL_APP keeps the process running.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, appIcon.aliasClassName()),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        AppIcon.entries
            .filter { it != appIcon }
            .forEach {
                context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, it.aliasClassName()),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }

        val splashClassName = "mobi.garlavel.splash.SplashActivity"
        // All three mood aliases are turned off only when one of them was live. A plain splash
        // target is left as it is.
        if (isSplashAlias(currentAlias)) {
            val disabledAliases = arrayOf(
                splashClassName + "AliasIconNeutral",
                splashClassName + "AliasIconSad",
                splashClassName + "AliasIconMaxSad"
            )
            disabledAliases.forEach {
                context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, it),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }
}
