package mobi.garlavel.studio.meme;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.data.entity.MemeSource;
import mobi.garlavel.gallery.common.AbstractFeedAdapter;
import mobi.garlavel.gallery.grid.RecyclerViewEllaTix;
import mobi.garlavel.rest.content.MemeSourcesFeed;

/**
 * Grid adapter for the meme search feed. Every cell uses one RecyclerViewEllaTix tied to the
 * host fragment, whatever the viewType.
 */
public class MemeSearchAdapter extends AbstractFeedAdapter<MemeSource, MemeSourcesFeed> {
	public MemeSearchAdapter(Fragment fragment, int columnCount, RecyclerOnItemClickListener itemClickListener) {
		super(fragment, columnCount, itemClickListener);
	}

	@Override
	public RecyclerViewEllaTix<MemeSource> createViewHolder(View itemView, int viewType) {
		return new RecyclerViewEllaTix<>(getFragment(), itemView, this);
	}
}
