/*
 * An item that stores its own position in the recycler.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter;

public interface NativeAdRecyclerItem {

    int getAdRecyclerPosition();

    void setAdRecyclerPosition(int position);
}
