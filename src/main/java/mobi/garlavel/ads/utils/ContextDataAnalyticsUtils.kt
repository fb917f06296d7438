/*
 * Tags each given view with the configured do-not-parse string, under the configured Yandex ads
 * context tag id, only when the current project is IDP; otherwise the views are left untouched.
 */
package mobi.garlavel.ads.utils

import android.view.View
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.Project

object ContextDataAnalyticsUtils {
    fun restrictParsingForViews(vararg views: View) {
        val currentProject = Project.current
        if (currentProject == Project.IDP) {
            for (view in views) {
                view.setTag(
                        ConfigProvider.getCurrentConfig().resources.getYandexAdsContextId(),
                        view.context.getString(ConfigProvider.getCurrentConfig().resources.getYandexAdsContextDoNotParse())
                )
            }
        }
    }
}
