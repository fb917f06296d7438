/*
 * Callback run when a view holder is bound at a position.
 */
package ui.recycler2;

import androidx.recyclerview.widget.RecyclerView;

public interface OnBindListener {
    void onBind(RecyclerView.ViewHolder holder, int position);
}
