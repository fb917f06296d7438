/*
 * Tags each given view with a key and string taken from the platform resources, but only in the
 * IDP flavor; in every other flavor the call does nothing.
 */
package ads.intent

import android.view.View
import app.config2.AppFlavor
import app.config2.ProjectModules

object ViewTagHelper {

    fun tagViews(vararg views: View) {
        if (AppFlavor.current === AppFlavor.IDP) {
            views.forEach { view ->
                view.setTag(
                    ProjectModules.platformModule.resources.getYandexAdsContextId(),
                    view.getContext().getString(ProjectModules.platformModule.resources.getYandexAdsContextDoNotParse())
                )
            }
        }
    }
}
