package brabevik

import mobi.garlavel.navigation.dialog.GarlaVelRouter as DialogCommand
import app.navigation2.NavigationHelper

abstract class RouterModule {

    companion object {
        /**
         * Wraps the given DialogCommand in a new NavigationHelper on every call.
         */
        fun createRouter(router: DialogCommand): NavigationHelper {
            return NavigationHelper(router)
        }
    }
}
