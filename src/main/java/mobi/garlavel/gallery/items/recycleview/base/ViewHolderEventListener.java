/*
 * Callback given a view holder and its position on each bind.
 */
package mobi.garlavel.gallery.items.recycleview.base;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderEventListener {
    void onBind(RecyclerView.ViewHolder holder, int position);
}
