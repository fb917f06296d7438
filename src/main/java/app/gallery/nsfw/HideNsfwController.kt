/*
 * Lets a warning dialog be bound to a lifecycle.
 */
package app.gallery.nsfw

import app.warning.dialog.WarningDialogContract
import com.arkivanov.essenty.lifecycle.Lifecycle

interface HideNsfwController {
    fun bind(view: WarningDialogContract, lifecycle: Lifecycle)
}
