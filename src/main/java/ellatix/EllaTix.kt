package ellatix

import android.view.View
import androidx.fragment.app.Fragment
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener as OnViewRecycledListener
import mobi.garlavel.gallery.ThumbProvider as ContentThumbnailSource

/**
 * Adds no behavior to EllaTixBase; PresentableEllaTix builds on it.
 */
open class EllaTix<T : ContentThumbnailSource>(fragment: Fragment,
        itemView: View,
        listener: OnViewRecycledListener) : EllaTixBase<T>(fragment, itemView, listener)
