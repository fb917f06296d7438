/*
 * Search list for open chat channels, driven by the search query of the SearchListFragment base
 * class. requestFeed sends a paged search request only when the query is non-empty. Each feed
 * update maps the fragment's feed channels to ChannelModel and adds them to
 * ChannelRepositoryFacade. Row taps arrive through the adapter's listener and are turned into
 * SearchItem entries for the search handler. Saving and restoring content are no-ops, so results
 * are not kept across state restores.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindString;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery.FeedAdapter;
import mobi.garlavel.gallery.FeedAdapterFragment;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.search.OpenChannelsFeed;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.utils.OnItemClickListener;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.orm.model.SearchItem;
import mobi.garlavel.orm.model.SearchOpenChannelData;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.search.SearchAdapterFragment;
import mobi.garlavel.search.SearchListFragment;

public class ExploreSearchOpenChannelsFragment extends SearchListFragment<CreatedOpenChannel, OpenChannelsFeed> {

    @Inject
    ChannelRepositoryFacade mChannelRepositoryFacade;

    @BindString(R.string.messenger_open_chat_explore_no_chats)
    String mUsersNotFoundString;

    @Override
    public <K extends FeedAdapterFragment<CreatedOpenChannel, OpenChannelsFeed>> boolean requestFeed(
            String cursor, String limit, String action, GarlaVelRestCallback<OpenChannelsFeed, K> callback) {
        // An empty or null query makes no request and returns false, so the callback is never
        // invoked.
        if (TextUtils.isEmpty(getSearchQuery())) {
            return false;
        }
        // The query is read again here, so the request uses the query as it stands at call time.
        GarlaVelRestRequest.Messenger.searchOpenChannels(limit, cursor, this, action, getSearchQuery(), callback);
        return true;
    }

    @Override
    public void onRequestAtEnd() {
        // Paging passes 1 to requestContent at the end of the list and -1 at its start.
        requestContent(1);
    }

    @Override
    public void onRequestAtStart() {
        requestContent(-1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The string was filled by the view binding from the messenger_open_chat_explore_no_chats
        // resource.
        setEmptyString(mUsersNotFoundString);
    }

    @Override
    public FeedAdapter<CreatedOpenChannel, OpenChannelsFeed> onCreateAdapter() {
        return new ExploreSearchOpenChannelsAdapter(this, new SearchItemClickListener());
    }

    @Override
    public void onFeedUpdated(int action, OpenChannelsFeed loadedFeed) {
        super.onFeedUpdated(action, loadedFeed);
        // The check is on loadedFeed, but the loop reads getFeed(), so it maps all channels the
        // fragment's feed holds, not only the newly loaded ones.
        if (loadedFeed != null && loadedFeed.getList() != null) {
            List<ChannelModel> channelModelList = new ArrayList<>();
            for (CreatedOpenChannel channel : getFeed().getList()) {
                channelModelList.add(ChannelsUtils.mapToChannelModel(channel));
            }
            mChannelRepositoryFacade.add(channelModelList);
        }
    }

    @Override
    public void onRestoreContent() {
        // do nothing
    }

    @Override
    public void onSaveContent() {
        // do nothing
    }

    /**
     * Taps are handled by SearchItemClickListener through the adapter, so the list's own item
     * click does nothing.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position) {
        // do nothing
    }


    private class SearchItemClickListener implements OnItemClickListener {

        @Override
        public void onClick(ChannelModel channelModel) {
            SearchAdapterFragment.SearchHandler searchHandler = getSearchHandler();
            // Without a search handler the tap is ignored.
            if (searchHandler != null) {
                // The entry takes the channel name and the current time in milliseconds, with the
                // open-channel data attached before it is handed on.
                SearchItem searchItem = new SearchItem(3, channelModel.realmGet$mName(), System.currentTimeMillis());
                searchItem.setOpenChannelData(new SearchOpenChannelData(channelModel));
                searchHandler.onSearchItemClick(searchItem);
            }
        }
    }
}
