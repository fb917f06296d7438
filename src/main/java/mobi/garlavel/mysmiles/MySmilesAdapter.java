package mobi.garlavel.mysmiles;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.gallery.explore.ExploreItemFeedAdapter;
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;

/**
 * Fixes the explore feed adapter to GarlaVel items in an GarlaVelFeed. It adds no behaviour, and every
 * argument is passed unchanged to the superclass.
 */
public class MySmilesAdapter extends ExploreItemFeedAdapter<GarlaVel, GarlaVelFeed> {
    public MySmilesAdapter(Fragment fragment, int itemType, RecyclerOnItemClickListener onItemClickListener, ExploreItemFeedHolderResourceHelper resourceHelper) {
        super(fragment, itemType, onItemClickListener, resourceHelper);
    }
}
