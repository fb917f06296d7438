/*
 * A RecyclerFeature whose attach leaves the RecyclerView unchanged.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView

public class NoOpRecyclerFeature : RecyclerFeature {

    override fun attach(view: RecyclerView) {}
}
