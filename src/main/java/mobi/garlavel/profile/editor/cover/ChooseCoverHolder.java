package mobi.garlavel.profile.editor.cover;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.gallery.grid.RecyclerViewEllaTix;
import mobi.garlavel.rest.content.Cover;

/**
 * Thumbnail holder for Cover items. All of its binding and click handling comes from
 * RecyclerViewEllaTix.
 */
public class ChooseCoverHolder extends RecyclerViewEllaTix<Cover> {

    public ChooseCoverHolder(Fragment fragment, View itemView, RecyclerOnHolderClickListener onItemClickListener) {
        super(fragment, itemView, onItemClickListener);
    }
}
