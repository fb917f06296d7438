/*
 * Wraps a controller view and finds the PlayerView that the video binder attaches to;
 * containerView must be non-null.
 */
package mobi.garlavel.gallery.items.elements.subscribe

import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class ElementCollectiveFavoriteCreatorsViewHolder(view : View) : NewBaseControllerViewHolder(view) {

    fun videoView(): PlayerView = containerView!!.findViewById(R.id.pvCollectFavoriteCreatorsVideo)
}
