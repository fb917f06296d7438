package ui.view

import android.os.Bundle
import android.view.View

/**
 * Common view interface which allows to init it, optionally passing data. Also could be used to destroy it an perform all necessary cleanups
 */
interface ViewLifecycle {
    /**
     * Destroy view and release all resources
     */
    fun release()

    /**
     * Attach view to container and pass [args] if necessary
     *
     * @param container Container representing parent of view
     * @param args Bundle of parameters to init view
     */
    fun attach(container: View, args: Bundle = Bundle.EMPTY)
}
