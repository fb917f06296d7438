/*
 * Shows a paged grid of content found by searching for one tag taken from TagParams. The base grid
 * fragment asks requestFeed for each page with a cursor and filter, runs results through
 * filterContent, and reads titles for display. Tapping an item stores the feed and position in the
 * menu cache and opens the tag gallery through the navigation proxy.
 */
package mobi.garlavel.gallery.explore.tag;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;

import com.americasbestpics.R;

import holder.NullableHolder;

import java.util.List;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.main.NavigationControllerProxy;

import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

import mobi.garlavel.util.TagUtils;

public class TagGridFragment extends ExploreItemGridFragment<GarlaVel, TagParams, GarlaVelFeed, GarlaVelFeed> {

    public static String TAG = "TagGridFragment";

    @BindString(R.string.feed_tag_empty)
    protected String mEmptyString;

    NavigationControllerProxy mNavigationControllerProxy;

    public static TagGridFragment newInstance(Bundle args) {
        TagGridFragment fragment = new TagGridFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected NullableHolder<List<GarlaVel>> filterContent(@NonNull List<GarlaVel> validItems, @Nullable List<GarlaVel> filteredItems) {
        return new NullableHolder<>(mGarlaVelContentFilter.filterFeedUpdate(validItems, filteredItems));
    }

    @Override
    protected String getTitle() {
        // Returns the empty-feed text, not a heading; the toolbar shows the formatted tag.
        return mEmptyString;
    }

    @Override
    protected String getToolbarTitle() {
        return TagUtils.formatTag(getExploreItemParams().tag);
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean requestFeed(String cursor, String filterString, String logTag, GarlaVelRestCallback<GarlaVelFeed, K> callback) {
        // Unlike the channel grid there is no fallback. The search always runs with the tag, and
        // the method always reports that a request was made, even when the tag is null or empty.
        GarlaVelRestRequest.Search.searchContentByTag((K) this, logTag, getExploreItemParams().tag, getPageSize(), cursor, filterString, callback);
        return true;
    }

    @Override
    public void onItemClick(int position) {
        mMenuCacheRepository.setFeedAndPosition(getFeed(), position);
        Intent i = Navigator.navigateToTagGallery(position, getExploreItemParams());
        mNavigationControllerProxy.processStartIntent(i);
    }
}
