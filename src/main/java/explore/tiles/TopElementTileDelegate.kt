/*
 * Handles only FunnyItemType2 entries, inflating explore_two_content_tile_top_element into a
 * PlayerTileHolder for each one. Every holder this delegate creates gets the same
 * PlayerController, PlaybackScrollListener and navigation callback from the constructor, so those
 * objects are shared across all top-element tiles.
 */
package explore.tiles

import app.autoplay.PlaybackScrollListener
import app.player2.PlayerController
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R
import explore.PlayerTileHolder
import feeditems.FunnyItemType2

class TopElementTileDelegate(
    playerHolder: PlayerController,
    diller: PlaybackScrollListener,
    navigationAction: (
        id: String,
        order: Int
    ) -> Unit
) : ClassBoundAdapter<FunnyItemType2, PlayerTileHolder>(
    FunnyItemType2::class.java,
    newViewHolderCreator(R.layout.explore_two_content_tile_top_element) { view ->
        PlayerTileHolder(
            view,
            playerHolder,
            diller,
            navigationAction
        )
    }
)
