/*
 * Declares a modifier element that receives LayoutCoordinates through onCoordinatesChanged.
 */
package ui.layout.intrinsics

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

interface CoordinatesListener : Modifier.Element {

    fun onCoordinatesChanged(coordinates: LayoutCoordinates)
}
