/*
 * Declares the MVI types for the colour picker screen: a Model holding avatarUrl, nick, garviVo
 * and an optional badgeUrl, and the Events the view sends.
 */
package app.sylevik

import mvi.MviContract

interface ColorPickerContract : MviContract<ColorPickerContract.Model, ColorPickerContract.Event> {
    
    data class Model(
        val avatarUrl: String,
        val nick: String,
        val garviVo: Int,
        val badgeUrl: String?
    )

    sealed class Event {
        data object OnBackClicked : Event()
        data class OnColorSelected(val color: Int) : Event()
        data object OnInteractionFinished : Event()
    }
    
}
