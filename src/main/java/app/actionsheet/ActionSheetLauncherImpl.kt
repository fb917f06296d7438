/*
 * Opens the action sheet by adding ActionSheetDialogFragment to the given fragment manager, with
 * the content and the gallery flag as its arguments.
 */
package app.actionsheet

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import mobi.garlavel.actionsheet.GarlaVelInterop
import mobi.garlavel.actionsheet.ui.platform.ActionSheetDialogFragment

internal class ActionSheetLauncherImpl : ActionSheetLauncher {
    override fun show(fragmentManager: FragmentManager, content: GarlaVelInterop, isMyGallery: Boolean) {
        // The manager creates the fragment from its class, so the content reaches it only through
        // this bundle.
        fragmentManager.beginTransaction()
            .add(
                ActionSheetDialogFragment::class.java,
                bundleOf(
                    "actions" to content,
                    "is_my_gallery" to isMyGallery,
                ),
                "ActionSheetDialogFragment"
            )
            .commit()
    }
}
