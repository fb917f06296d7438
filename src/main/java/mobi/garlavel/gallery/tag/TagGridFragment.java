/*
 * Shows a paged grid of items found by searching a single tag, read from the TagParams the explore
 * base class holds. requestFeed sends a tag search with the offset and direction the base class
 * supplies. filterContent merges each response into the items already shown. A click first caches
 * the current feed and the clicked position, then uses the injected tagRepository to open tag
 * search with the same params. tagRepository is set from outside through TagGridFragmentInjector.
 */
package mobi.garlavel.gallery.tag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.navigation3.CollectionNavigator;
import app.util6.HashtagUtils;
import chatfeed.ChatFeedContract;
import holder.NullableHolder;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class TagGridFragment extends ExploreItemGridFragment<GarlaVel, TagParams, GarlaVelFeed, GarlaVelFeed> implements ChatFeedContract {
    protected CollectionNavigator tagRepository;

    @Override
    protected NullableHolder<List<GarlaVel>> filterContent(@NonNull List<GarlaVel> currentFunnies, @Nullable List<GarlaVel> feedFunnies) {
        // feedFunnies may be null here. Merging, and handling that null, is left entirely to
        // garlaVelContentFilter, and its result is wrapped in a holder.
        return new NullableHolder<>(mGarlaVelContentFilter.filterFeedUpdate(currentFunnies, feedFunnies));
    }

    @NonNull
    @Override
    protected String getTitle() {
        // Always the empty-tag-feed string resource; it does not depend on the tag.
        return getString(com.americasbestpics.R.string.feed_tag_empty);
    }

    @NonNull
    @Override
    protected String getToolbarTitle() {
        // The toolbar shows the tag from the params in the same normalized form TagClickListener
        // puts on tag views.
        return HashtagUtils.normalizeHashtag(getExploreItemParams().tag);
    }

    @Override
    public void onItemClick(int position) {
        // The feed and position are stored before navigation, so the next screen can read them
        // from mMenuCacheRepository.
        mMenuCacheRepository.setFeedAndPosition(getFeed(), position);
        tagRepository.openTagSearch(getExploreItemParams());
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean requestFeed(String offset, String direction, String section, GarlaVelRestCallback<GarlaVelFeed, K> callback) {
        // The unchecked cast of this to K lets the callback be typed to the caller's fragment
        // type. The method returns true on every call, after the request has been handed to
        // searchContentByTag.
        GarlaVelRestRequest.Search.searchContentByTag((K) this, section, getExploreItemParams().tag, getPageSize(), offset, direction, callback);
        return true;
    }
}
