/*
 * Listener notified with the integer position of a clicked item.
 */
package co.milavia.bricks.views.recycler;

public interface RecyclerOnItemClickListener {

    void onItemClicked(int position);

}
