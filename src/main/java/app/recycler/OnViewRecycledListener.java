/*
 * A callback that receives the RecyclerView.ViewHolder whose view was recycled.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public interface OnViewRecycledListener {
    void onViewRecycled(RecyclerView.ViewHolder holder);
}
