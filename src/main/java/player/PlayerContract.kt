/*
 * Player MVI contract: the model holds one MediaItem, and the only intent is an OK click.
 */
package player

import androidx.media3.common.MediaItem
import mvi.MviContract

interface PlayerContract : MviContract<PlayerContract.PlayerModel, PlayerContract.PlayerIntent> {
    sealed class PlayerIntent {
        data object OnOkClicked : PlayerIntent()
    }

    data class PlayerModel(
        val mediaItem: MediaItem
    )
}
