/*
 * Callback contract for the three tappable parts of a row (avatar, nick and content), each
 * reported with the tapped RecyclerView.ViewHolder.
 */
package mobi.garlavel.profile.myactivity;

import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

public interface MyActivityOnHolderClickListener extends RecyclerOnHolderClickListener {
    void onAvatarClicked(RecyclerView.ViewHolder holder);

    void onNickClicked(RecyclerView.ViewHolder holder);

    void onContentClicked(RecyclerView.ViewHolder holder);
}
