/*
 * The minimal adapter surface a placer needs: redraw one row by its position.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter;

public interface RecyclerViewAdAdapter<T> {
    void notifyItemChanged(int position);
}
