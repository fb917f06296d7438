/*
 * Position-based counterpart of the holder listener, reporting avatar, nick and content taps by
 * adapter position.
 */
package mobi.garlavel.profile.myactivity;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

public interface MyActivityOnItemClickListener extends RecyclerOnItemClickListener {
    void onAvatarClicked(int position);

    void onNickClicked(int position);

    void onContentClicked(int position);
}
