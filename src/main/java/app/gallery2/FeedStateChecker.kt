package app.gallery2

import app.config2.ProjectModules
import mobi.garlavel.config.americas.AmericaBPVConfig

class FeedStateChecker {

    fun isActiveFeed(): Boolean {
        // True only when the platform module is an AmericaBPVConfig; checked on each call.
        return ProjectModules.platformModule is AmericaBPVConfig
    }
}
