package app.gallery2

import app.config2.ProjectModules
import mobi.garlavel.config.americas.AmericaBPVConfig as AppConfig

class FeedStateChecker {

    fun isActiveFeed(): Boolean {
        // True only when the platform module is an AppConfig; checked on each call.
        return ProjectModules.platformModule is AppConfig
    }
}
