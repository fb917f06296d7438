package brabevik

import mobi.garlavel.navigation.dialog.GarlaVelRouter
import app.navigation2.NavigationHelper

abstract class RouterModule {

    companion object {
        /**
         * Wraps the given GarlaVelRouter in a new NavigationHelper on every call.
         */
        fun createRouter(router: GarlaVelRouter): NavigationHelper {
            return NavigationHelper(router)
        }
    }
}
