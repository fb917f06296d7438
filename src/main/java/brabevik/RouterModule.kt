package brabevik

import app.dialog.screen.DialogCommand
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
