package mobi.garlavel.mysmiles;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.americasbestpics.R;

import java.util.List;

import adapter.ContentAdapter;
import app.profile2.UserConsumer;
import feed.cache.FeedCacheRepository;
import feeds.FeedHolder;
import mobi.garlavel.gallery.content.ContentFilter;
import holder.NullableHolder;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import app.navigation3.UserActionRouting;
import gallery.state2.CachedFeedState;
import app.ui.ViewUtils;

/**
 * Profile grid loaded page by page through the users.get.myliked request. The fragment's
 * persistent id is the key for its cached copy.
 */
public class MySmilesProfileFragment extends ProfileFeedGridFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed> implements UserConsumer {

    protected ContentFilter feedMerger;

    protected UserActionRouting tracker;

    protected FeedCacheRepository contentCache;

    protected FeedHolder feedNavigator;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The column count comes from a resource, so it can differ per configuration.
        return new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected int getColumnCount() {
        return getResources().getInteger(R.integer.grid_columns_profile);
    }

    @Override
    protected ContentAdapter createAdapter() {
        return new ContentAdapter(this, R.layout.content_staggeredgrid_item, this);
    }

    /**
     * The next page may be null. feedMerger does the merging, and its result is wrapped as
     * returned.
     */
    @Override
    protected NullableHolder<List<GarlaVel>> filterContent(@NonNull List<GarlaVel> firstPageItems, @Nullable List<GarlaVel> nextPageItems) {
        return new NullableHolder<>(feedMerger.merge(firstPageItems, nextPageItems));
    }

    @Override
    protected ContentAdapter getAdapter() {
        return (ContentAdapter) super.getAdapter();
    }

    @Override
    protected String getFeedTag() {
        return "users.get.myliked";
    }

    @Override
    public void onItemClick(int position) {
        // Adapter position and feed index can differ, so the item's feed index is looked up.
        // indexOf gives -1 when the item is not in the feed.
        GarlaVel funny = (GarlaVel) getAdapter().getItem(position).getValue();
        int itemPosition = getFeed().getContent().items.indexOf(funny);
        feedNavigator.setFeed(getFeed(), itemPosition);
        tracker.openSettings();
    }

    @Override
    protected void reloadContent() {
        // The key is the persistent id as a decimal string, for example 42 becomes "42".
        // saveToCache must build the same key.
        NullableHolder<CachedFeedState> state = contentCache.loadFeed(Long.toString(getPersistentId()));
        if (state.isPresent()) {
            CachedFeedState feedState = state.get();
            getAdapter().setFeed(feedState.getFeed());
        }
    }

    @Override
    protected void saveToCache() {
        if (getFeed() != null) {
            // Saved with position 0. reloadContent reads back only the feed, never the
            // position.
            CachedFeedState state = new CachedFeedState(getFeed(), 0);
            contentCache.saveFeedAsync(state, Long.toString(getPersistentId()));
        }
    }

    /**
     * Always returns true once the request has been issued.
     */
    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean requestFeed(String garlaVelType, String lastId, String cursor, GarlaVelRestCallback<GarlaVelFeed, K> garlaVelRestCallback) {
        GarlaVelRestRequest.Users.getMySmiles(this, cursor, getPageSize(), garlaVelType, lastId, garlaVelRestCallback);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.updateBottomPadding(contentView, false, 0, 0);
        setEmptyText(getString(R.string.my_smiles_empty));
    }

    @Override
    public void accept(User user) {
        // Any user update reloads the whole feed. The passed user itself is not read.
        reload();
    }
}
