package mobi.garlavel.studio.meme;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.data.entity.MemeSource;
import mobi.garlavel.gallery.common.AbstractFeedAdapter;
import mobi.garlavel.gallery.grid.RecyclerViewEllaTix;
import mobi.garlavel.rest.content.MemeSourcesFeed;

/**
 * Grid adapter for a meme source feed. Cells share one RecyclerViewEllaTix type bound to the
 * host fragment; viewType is ignored.
 */
public class MemeSourceAdapter extends AbstractFeedAdapter<MemeSource, MemeSourcesFeed> {
	public MemeSourceAdapter(Fragment fragment, int columnCount, RecyclerOnItemClickListener itemClickListener) {
		super(fragment, columnCount, itemClickListener);
	}

	@Override
	public RecyclerViewEllaTix<MemeSource> createViewHolder(View itemView, int viewType) {
		return new RecyclerViewEllaTix<>(getFragment(), itemView, this);
	}
}
