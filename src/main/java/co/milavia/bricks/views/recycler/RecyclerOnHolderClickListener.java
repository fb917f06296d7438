/*
 * Listener notified with the ViewHolder of a clicked RecyclerView item.
 */
package co.milavia.bricks.views.recycler;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerOnHolderClickListener {

    void onItemClicked(RecyclerView.ViewHolder holder);
}
