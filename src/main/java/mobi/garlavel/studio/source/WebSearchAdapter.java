package mobi.garlavel.studio.source;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.gallery.common.AbstractFeedAdapter;
import mobi.garlavel.gallery.grid.RecyclerViewEllaTix;
import mobi.garlavel.rest.content.WebImage;
import mobi.garlavel.rest.content.WebImageFeed;

/**
 * Adapter for the web image grid. It uses plain thumb holders, and subclasses override this to
 * change the holder type.
 */
public class WebSearchAdapter extends AbstractFeedAdapter<WebImage, WebImageFeed> {

    public WebSearchAdapter(Fragment fragment, int resource, RecyclerOnItemClickListener onClickListener) {
        super(fragment, resource, onClickListener);
    }

    @Override
    public RecyclerViewEllaTix<WebImage> createEllaTix(View itemView, int viewType) {
        return new RecyclerViewEllaTix<>(getFragment(), itemView, this);
    }
}
