/*
 * Holds the WorkManager input Data for each launcher-icon stage and finds which splash alias is
 * live. Each stage's Data names one component to enable, the components to disable and an icon
 * resource. This forms a chain of neutral, sad and max sad, where each stage disables the one
 * before it, and default disables all three aliases and re-enables the plain splash activity. The
 * values are built once, when the object is first accessed, so the icon resources come from
 * ProjectModules at that moment.
 */
package app.icon

import android.content.pm.PackageManager
import androidx.work.Data
import app.config2.ProjectModules
import com.americasbestpics.R

object DynamicIconAliases {

    val defaultConfig: Data = Data.Builder()
        .putStringArray(
            "DISABLED_COMPONENTS_KEY", arrayOf(
                "mobi.garlavel.splash.SplashActivityAliasIconNeutral",
                "mobi.garlavel.splash.SplashActivityAliasIconSad",
                "mobi.garlavel.splash.SplashActivityAliasIconMaxSad"
            )
        )
        .putString("ENABLED_COMPONENT_KEY", "mobi.garlavel.splash.SplashActivity")
        .putInt("DYNAMIC_ICON_KEY", R.mipmap.ic_launcher)
        .build()

    val neutralConfig: Data = Data.Builder()
        .putStringArray("DISABLED_COMPONENTS_KEY", arrayOf("mobi.garlavel.splash.SplashActivity"))
        .putString("ENABLED_COMPONENT_KEY", "mobi.garlavel.splash.SplashActivityAliasIconNeutral")
        .putInt("DYNAMIC_ICON_KEY", ProjectModules.platformModule.iconResources().neutralIcon())
        .build()

    val sadConfig: Data = Data.Builder()
        .putStringArray("DISABLED_COMPONENTS_KEY", arrayOf("mobi.garlavel.splash.SplashActivityAliasIconNeutral"))
        .putString("ENABLED_COMPONENT_KEY", "mobi.garlavel.splash.SplashActivityAliasIconSad")
        .putInt("DYNAMIC_ICON_KEY", ProjectModules.platformModule.iconResources().sadIcon())
        .build()

    val maxSadConfig: Data = Data.Builder()
        .putStringArray("DISABLED_COMPONENTS_KEY", arrayOf("mobi.garlavel.splash.SplashActivityAliasIconSad"))
        .putString("ENABLED_COMPONENT_KEY", "mobi.garlavel.splash.SplashActivityAliasIconMaxSad")
        .putInt("DYNAMIC_ICON_KEY", ProjectModules.platformModule.iconResources().maxSadIcon())
        .build()

    // Returns the alias that currently targets the splash activity, or the splash activity itself
    fun resolveSplashActivity(applicationPackageManager: PackageManager, packageName: String): String {
        val packageInfo =
            applicationPackageManager.getPackageInfo(
                packageName,
                PackageManager.GET_ACTIVITIES or PackageManager.GET_RECEIVERS or PackageManager.GET_SERVICES
            )
        // Activity aliases appear in the activities list with targetActivity set, so the first
        // listed entry that points at the splash class is chosen. If none is found, the splash
        // class name itself is returned.
        val activityInfo = packageInfo.activities.firstOrNull {
            it.targetActivity == "mobi.garlavel.splash.SplashActivity"
        }
        return activityInfo?.name ?: "mobi.garlavel.splash.SplashActivity"
    }
}
