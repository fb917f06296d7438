package player

import media.FragmentRegistry
import mvi.MviContract

interface PlayerContract : MviContract<PlayerModel, PlayerIntent> {
    sealed class PlayerIntent {
        data object OnOkClicked : PlayerIntent()
    }

    /**
     * The model holds only the media item; the screen prepares a new source whenever it changes.
     */
    data class PlayerModel(
        val mediaItem: FragmentRegistry
    )
}
