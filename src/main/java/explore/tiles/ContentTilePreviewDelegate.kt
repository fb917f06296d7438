/*
 * Handles only FunnyItemType1 entries, inflating explore_two_content_tile_preview into a
 * ContentTileHolder for each one; every holder gets the navigation callback, which takes an id and
 * an order.
 */
package explore.tiles

import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R
import explore.ContentTileHolder
import feeditems.FunnyItemType1

class ContentTilePreviewDelegate(
    navigationAction: (
        id: String,
        order: Int
    ) -> Unit
) : ClassBoundAdapter<FunnyItemType1, ContentTileHolder>(
    FunnyItemType1::class.java,
    newViewHolderCreator(R.layout.explore_two_content_tile_preview) { view ->
        ContentTileHolder(
            view,
            navigationAction
        )
    }
)
