/*
 * Contract for a behaviour that installs itself on a given RecyclerView.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView

public interface RecyclerFeature {

    public fun attach(view: RecyclerView)
}
