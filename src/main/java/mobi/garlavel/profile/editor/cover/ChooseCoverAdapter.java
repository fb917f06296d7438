/*
 * A feed adapter for cover items that builds every row as a ChooseCoverHolder, whatever its view
 * type.
 */
package mobi.garlavel.profile.editor.cover;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.gallery.common.AbstractFeedAdapter;
import mobi.garlavel.rest.content.Feed;

public class ChooseCoverAdapter<D, T extends Feed<D>>  extends AbstractFeedAdapter<D, T>{

    public ChooseCoverAdapter(Fragment fragment, int size, RecyclerOnItemClickListener mOnItemClickListener) {
        super(fragment, size, mOnItemClickListener);
        // RecyclerView then expects getItemId to give each item a lasting, unique id.
        setHasStableIds(true);
    }

    @Override
    protected ChooseCoverHolder createViewHolder(View v, int type) {
        // The adapter passes itself as the holder's click listener.
        return new ChooseCoverHolder(getFragment(), v, this);
    }
}
