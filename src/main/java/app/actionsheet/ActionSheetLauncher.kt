/*
 * Contract for opening the action sheet through a fragment manager.
 */
package app.actionsheet

import androidx.fragment.app.FragmentManager
import mobi.garlavel.actionsheet.GarlaVelInterop

interface ActionSheetLauncher {
    fun show(fragmentManager: FragmentManager, content: GarlaVelInterop, isMyGallery: Boolean)
}
