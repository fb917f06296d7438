/*
 * Supplies a dialog window's decor view as the root for zoom overlays.
 */
package co.`milavia`.bricks.touch.container

import android.app.Dialog
import android.view.ViewGroup

/**
 * Dialog container
 *
 * @property dialog Host dialog
 */
class DialogContainer internal constructor(private val dialog: Dialog) : TargetContainer {

    /**
     * Null if the dialog has no window or its decor view is not a ViewGroup.
     */
    override val decorView: ViewGroup?
        get() = dialog.window?.decorView as? ViewGroup
}
