/*
 * Abstract RecyclerView holder that binds one item of type T at a position. When a click listener
 * is given, the holder registers itself on the whole item view and forwards each tap to that
 * listener, passing itself. unbind does nothing here, and subclasses may override it.
 */
package mobi.garlavel.gallery.common;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

public abstract class RecyclerViewBaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    @Nullable
    private final RecyclerOnHolderClickListener holderClickListener;

    public RecyclerViewBaseHolder(View itemView) {
        this(itemView, null);
    }

    public RecyclerViewBaseHolder(View itemView, @Nullable RecyclerOnHolderClickListener holderClickListener) {
        super(itemView);
        this.holderClickListener = holderClickListener;
        // Without a listener the holder sets no click handler on the item view, so taps have
        // nothing to forward to.
        if (holderClickListener != null) {
            itemView.setOnClickListener(this);
        }
    }

    public abstract void bind(T item, int position);

    public void unbind() {
    }

    @Override
    public void onClick(View v) {
        if (holderClickListener != null) {
            holderClickListener.onItemClicked(this);
        }
    }
}
