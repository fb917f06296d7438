/*
 * Shows the explore channel grid. It fetches the channel list over REST, caches it in channels,
 * and hands it to an ExploreChannelsAdapter once both the list and the open-chat-announcement flag
 * are known. The static exploreCallback drives the screen state: loading at request start, the
 * content after a successful load, and a retry prompt on a network error. Each new view builds a
 * fresh ChannelsDispatcher and reuses cached channels when there are any, so a view recreated
 * after onDestroyView shows the old list without a new request. Recycler scroll state is saved
 * when the view is destroyed and restored whenever content is shown.
 */
package mobi.garlavel.search.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.nets.NetError;

import com.americasbestpics.R;

import java.util.List;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.common.CommonFeedAdapterComponent;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementExploreCriterion;
import mobi.garlavel.rest.content.Explore;
import mobi.garlavel.rest.content.ExploreItem;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.view.GridMarginDecorator;

import navigation.BackNavigationState;

public class ExploreFragment extends CommonFeedAdapterComponent
    implements BackNavigationState {

    private static final String VIEW_STATE_TAG = "mobi.garlavel.search.explore.ExploreFragment.VIEW_STATE_TAG";
    private static final String REST_EXPLORE_TAG = "rest.explore";

    /**
     * Static, so it holds no fragment; every callback receives the fragment it should update as an
     * argument.
     */
    private static final GarlaVelRestCallback<Explore, ExploreFragment> exploreCallback =
        new FailoverGarlaVelRestCallback<Explore, ExploreFragment>(R.id.explore_layout) {
            @Override
            public void onStart(ExploreFragment fragment) {
                super.onStart(fragment);

                // While a refresh is pending, updateContent shows the loading state.
                fragment.updateContent();
            }

            @Override
            public void onSuccessResponse(ExploreFragment fragment, int code, RestResponse<Explore> explore) {
                super.onSuccessResponse(fragment, code, explore);
                fragment.onExploreLoaded(explore.data);
            }

            @Override
            public void onNetError(ExploreFragment fragment, NetError netError) {
                super.onNetError(fragment, netError);

                fragment.setRetryQuery(fragment.noInternetString);
                fragment.showRetry();
            }
        };
    private ChannelsDispatcher dispatcher;

    /**
     * Helps to synchronize recycler view scroll position & content change
     */
    private class ChannelsDispatcher {
        @Nullable
        private List<ExploreItem> ready = null;

        @Nullable
        private Boolean items = null;

        private void dispatchIfReady() {
            // Once both are set, every later setItems or setReady dispatches again with the newest
            // list and flag.
            if (items != null && ready != null) {
                // Restores the saved scroll position before the adapter data is replaced.
                onContentShown();
                adapter.setData(ready, items);
            }
        }

        void setItems(@NonNull List<ExploreItem> items) {
            this.ready = items;
            dispatchIfReady();
        }

        void setReady(boolean items) {
            this.items = items;
            dispatchIfReady();
        }
    }


    protected Unbinder unbinder;
    @BindView(R.id.explore)
    protected RecyclerView exploreRecyclerView;
    protected Explore.ExploreChannels channels;

    @BindInt(R.integer.new_channel_column_count)
    int columnsNumber;

    @BindDimen(R.dimen.new_channel_spacing)
    int columnMargin;

    FragmentViewStateHolder mFragmentViewStateHolder;
    GeoCriterion mGeoCriterion;
    OpenChatAnnouncementExploreCriterion mOpenChatAnnouncementExploreCriterion;
    ExploreChannelsAdapterFactory mAdapterFactory;

    private ExploreChannelsAdapter adapter;

    protected int getLayoutId() {
        return R.layout.explore_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, layout);

        adapter = new ExploreChannelsAdapter(container.getContext(), mAdapterFactory);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnsNumber);
        // With one column the default span of 1 already fills the row, so no lookup is set.
        if (columnsNumber > 1) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = adapter.getItemViewType(position);
                    // View type 3 takes a single column and every other type spans the whole row.
                    // With 3 columns, three type-3 items share a row while any other item sits
                    // alone on its row.
                    int spanCount = viewType == 3 ? 1 : columnsNumber;
                    return spanCount;
                }
            });
        }

        exploreRecyclerView.addItemDecoration(createItemDecoration(columnsNumber));
        exploreRecyclerView.setLayoutManager(layoutManager);

        return layout;
    }

    private GridMarginDecorator createItemDecoration(int columnsNumber) {
        // For a single column the first decorator argument is 0; otherwise both arguments are
        // columnMargin.
        int separatorBottom = columnsNumber == 1 ? 0 : columnMargin;
        return new GridMarginDecorator(separatorBottom, columnMargin);
    }

    @Override
    public void onDestroyView() {
        // Saved before the adapter is detached, so that restoreState in onContentShown can put the
        // scroll position back on the next view.
        mFragmentViewStateHolder.saveState(VIEW_STATE_TAG, exploreRecyclerView);
        Long.toString(getPersistentId());
        exploreRecyclerView.setAdapter(null);
        unbinder.unbind();
        unbinder = null;
        // The dispatcher belongs to one view; onViewCreated builds a new one.
        dispatcher = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dispatcher = new ChannelsDispatcher();

        // Cached channels are reused when their item list is null or not empty. An empty cached
        // list, or no cache at all, triggers a refresh instead.
        if (channels != null && (channels.items == null || !channels.items.isEmpty())) {
            dispatcher.setItems(channels.items);
            exploreRecyclerView.setAdapter(adapter);
        } else {
            requestRefresh();
        }
        // Runs after any setItems above, so with cached channels the dispatch happens at this
        // call.
        dispatcher.setReady(mOpenChatAnnouncementExploreCriterion.isOpenChatAnnouncementExploreEnabled());
    }

    @Override
    public void onReloadRequested() {
        super.onReloadRequested();
        requestRefresh();
    }

    @Override
    protected void setListVisibility(int visibility) {
        exploreRecyclerView.setVisibility(visibility);
    }

    protected void onContentShown() {
        showEmptyResult();
        mFragmentViewStateHolder.restoreState(VIEW_STATE_TAG, exploreRecyclerView);
    }

    @Override
    protected void loadData() {
        // The tag check keeps a second request from starting while one with the same tag is still
        // running.
        if (!hasTag(REST_EXPLORE_TAG)) {
            GarlaVelRestRequest.Channels.getChannels(this, REST_EXPLORE_TAG, exploreCallback);
        }
    }

    /**
     * -1 means no limit; any other value caps how many items onExploreLoaded keeps.
     */
    protected int getChannelsLimit() {
        return -1;
    }
    protected void onExploreLoaded(Explore explore) {
        // A response with no channels or no items leaves the previous channels in place, and those
        // are dispatched again below.
        clearRefreshPending();
        if(explore.channels != null && explore.channels.items != null) {
            // With a limit of 4 and 10 items, the list becomes its first 4 through subList, a view
            // over the original list. With 3 items and a limit of 4, the else branch keeps all 3.
            if (getChannelsLimit() != -1 && explore.channels.items.size() >= getChannelsLimit()) {
                if (explore.channels.items.size() >= getChannelsLimit()) {
                    explore.channels.items = explore.channels.items.subList(0, getChannelsLimit());
                    channels = explore.channels;
                }
            } else {
                channels = explore.channels;
            }
        }

        if (channels != null) {
            dispatcher.setItems(channels.items);
            exploreRecyclerView.setAdapter(adapter);
        }
    }

    protected void updateContent() {
        // The checks run in order: a pending refresh shows loading, an adapter with zero items
        // shows the no-data state, and anything else shows the content.
        if (isRefreshPending()) {
            showLoading();
        }
        else if (exploreRecyclerView.getAdapter().getItemCount() == 0) {
            showNoData();
        }
        else {
            onContentShown();
        }
    }
}
