/*
 * Shows a paged staggered grid of content items fetched through
 * GarlaVelRestRequest.Users.getMySmiles. The overrides are hooks for the profile feed base class:
 * requestFeed issues one page request, filterContent combines the first page with a following
 * page, and reloadContent and saveToCache restore and persist the feed under a key built from the
 * persistent id. Tapping an item stores the feed and that item's index in the menu cache before
 * routing on. Any user passed to accept triggers a refresh.
 */
package mobi.garlavel.mysmiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.americasbestpics.R;

import java.util.List;

import app.profile2.UserConsumer;
import mobi.garlavel.data.orm.ResourceResult;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper;
import mobi.garlavel.gallery.state.GarlaVelFeedCache;
import holder.NullableHolder;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import app.navigation3.UserActionRouting;
import app.ui.ViewUtils;

public class MySmilesProfileFragment extends ProfileFeedGridFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed> implements UserConsumer {

    /**
     * Combines the first page with a following page in filterContent.
     */
    GarlaVelContentFilter mGarlaVelContentFilter;

    protected UserActionRouting tracker;

    /**
     * Local feed cache keyed by the persistent id; reloadContent reads it and saveToCache writes
     * it.
     */
    FeedCacheOrmRepository mRepository;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The column count comes from a resource, so it can differ by screen configuration; items
        // flow vertically across that many staggered columns.
        return new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected int getColumnCount() {
        return getResources().getInteger(R.integer.grid_columns_profile);
    }

    @Override
    protected MySmilesAdapter createAdapter() {
        // requireContext means the adapter can only be created while the fragment is attached; the
        // fragment is passed in twice, once in each of the two roles the adapter takes.
        return new MySmilesAdapter(this, R.layout.content_staggeredgrid_item, this, new ExploreItemFeedHolderResourceHelper(requireContext()));
    }

    @Override
    protected NullableHolder<List<GarlaVel>> filterContent(@NonNull List<GarlaVel> firstPageItems, @Nullable List<GarlaVel> nextPageItems) {
        // nextPageItems may be null; the filter's result is wrapped in a NullableHolder.
        return new NullableHolder<>(mGarlaVelContentFilter.filterFeedUpdate(firstPageItems, nextPageItems));
    }

    @Override
    protected MySmilesAdapter getAdapter() {
        return (MySmilesAdapter) super.getAdapter();
    }

    @Override
    protected String getFeedTag() {
        // Constant tag for this feed; it does not vary with the user or the persistent id.
        return "users.get.myliked";
    }

    @Override
    public void onItemClick(int position) {
        // The adapter position is mapped to the item's index in the feed's own item list through
        // indexOf, which gives -1 if the item is not in that list.
        GarlaVel funny = (GarlaVel) getAdapter().getItem(position).data;
        int itemPosition = getFeed().getContent().items.indexOf(funny);
        mMenuCacheRepository.setFeedAndPosition(getFeed(), itemPosition);
        tracker.openSettings();
    }

    @Override
    protected void reloadContent() {
        // The key is the persistent id as a decimal string, for example 42 becomes "42".
        // saveToCache must build the same key.
        ResourceResult<GarlaVelFeedCache> state = mRepository.fetchData(Long.toString(getPersistentId()));
        // With no cached data the adapter is left untouched, so the grid keeps whatever it already
        // shows.
        if (state.hasData()) {
            GarlaVelFeedCache feedState = state.getResult();
            getAdapter().update(feedState.getFeed());
        }
    }

    @Override
    protected void saveToCache() {
        if (getFeed() != null) {
            // Saved with position 0. reloadContent reads back only the feed, never the
            // position.
            GarlaVelFeedCache state = new GarlaVelFeedCache(getFeed(), 0);
            mRepository.saveDataAsync(state, Long.toString(getPersistentId()));
        }
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean requestFeed(String garlaVelType, String lastId, String cursor, GarlaVelRestCallback<GarlaVelFeed, K> garlaVelRestCallback) {
        // The unchecked cast hands this fragment to the request as type K; the method returns true
        // every time, right after passing the request on.
        GarlaVelRestRequest.Users.getMySmiles((K) this, cursor, getPageSize(), garlaVelType, lastId, garlaVelRestCallback);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_profile_feed_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView is used only after super.onViewCreated has run; the bottom padding is
        // updated with zero offsets.
        ViewUtils.updateBottomPadding(contentView, false, 0, 0);
        setEmptyText(getString(R.string.my_smiles_empty));
    }

    @Override
    public void accept(User user) {
        // The user argument is ignored; every delivery refreshes the feed.
        refreshFeed();
    }
}
