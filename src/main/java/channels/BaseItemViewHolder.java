/*
 * Abstract base for RecyclerView view holders that only passes the item view to
 * RecyclerView.ViewHolder.
 */
package channels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }
}
