/*
 * Drives the open-channel search results view. attach binds the container view, builds a
 * SearchOpenChannelsListAdapter whose rows and layout manager depend on the isLinear flag, and
 * subscribes to the search controller's result LiveData; detach removes that subscription and
 * unbinds the view. Successful results go into the adapter and toggle an empty state with a random
 * emoji. A row click goes through OpenChannelClickListener to the navigator, which opens the chat
 * by the channel's short link.
 */
package mobi.garlavel.messenger.ui.trendchannels.base;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.milavia.bricks.extras.utils.DisplayUtils;
import co.milavia.bricks.extras.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.search.SearchOpenChannelsController;
import mobi.garlavel.messenger.link.OpenChannelLinkVerificator;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.ViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.utils.OnItemClickListener;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@FragmentScope
public class SearchSuggestOpenChannelsListViewController extends ViewController<ViewModel, Boolean> {
    public final SearchOpenChannelsController searchController;
    public final MessengerNavigator navigator;
    public final Fragment fragment;

    /**
     * Kept so detach can remove exactly the observer that attach registered.
     */
    public Observer<Resource<List<CreatedOpenChannel>>> resultObserver;

    @Nullable
    public ViewHolder viewHolder;
    @Nullable
    public SearchOpenChannelsListAdapter adapter;

    @Inject
    public SearchSuggestOpenChannelsListViewController(SearchOpenChannelsController searchController, Fragment fragment, MessengerNavigator navigator) {
        this.searchController = searchController;
        this.navigator = navigator;
        this.fragment = fragment;
    }

    @Override
    public void detach() {
        if (resultObserver != null) {
            searchController.getResult().removeObserver(resultObserver);
        }
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
    }

    /**
     * if @param isLinear == true then recycler view is linear else horizontal grid(2 rows)
     */
    @Override
    public void attach(ViewModelContainer<ViewModel> viewModelContainerProvider, Boolean isLinear) {
        viewHolder = new ViewHolder(viewModelContainerProvider.getView());
        adapter = new SearchOpenChannelsListAdapter(fragment, (parent, viewType) -> {
            View view;
            // Linear mode inflates the row layout at its own size.
            if (isLinear) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.messenger_search_open_channel_item, parent, false);
            } else {
                // Grid items are sized to the shorter screen side minus the item padding, so on a
                // 1080x1920 screen with 48px padding each item is 1032px wide.
                Point screenSize = DisplayUtils.getScreenSize(fragment.getContext());
                int itemPadding = fragment.getResources().getDimensionPixelSize(R.dimen.messenger_explore_open_channel_item_padding);
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.messenger_explore_open_channel_item, parent, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        Math.min(screenSize.x, screenSize.y) - itemPadding,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(lp);
            }
            return view;
        });
        // The empty state starts hidden and is only shown by the observer after a successful empty
        // result.
        ViewUtils.setViewVisibility(viewHolder.mEmptyListRoot, false);
        adapter.setOnItemClickListener(new OpenChannelClickListener());

        if (isLinear) {
            viewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.getView().getContext()));
        } else {
            // With HORIZONTAL orientation the span count of 2 gives two rows that scroll sideways.
            viewHolder.mRecyclerView.setLayoutManager(new GridLayoutManager(viewHolder.getView().getContext(), 2, RecyclerView.HORIZONTAL, false));
        }
        viewHolder.mRecyclerView.setAdapter(adapter);
        resultObserver = (resourceList) -> {
            // Resources that fail isSuccessWithData leave the list and the empty state as they
            // were.
            if (Resource.isSuccessWithData(resourceList)) {
                adapter.setList(resourceList.data);
                ViewUtils.setViewVisibility(viewHolder.mEmptyListRoot, resourceList.data.isEmpty());
                // A new random emoji is picked on each empty result.
                if (resourceList.data.isEmpty()) {
                    viewHolder.mEmptyListEmoji.setText(GarlaVelUtils.getRandomEmoji());
                }
            }
        };
        // The container serves as lifecycle owner, so delivery also stops with its lifecycle, not
        // only through detach.
        searchController.getResult().observe(viewModelContainerProvider, resultObserver);
    }

    /**
     * Static accessor that the inner click listener uses to reach the navigator.
     */
    public static MessengerNavigator getNavigator(SearchSuggestOpenChannelsListViewController controller) {
        return controller.navigator;
    }

    /**
     * Inner holder for the container view; its fields are filled by the matching view binding and
     * released by safeUnbind in detach.
     */
    public class ViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.list) public RecyclerView mRecyclerView;
        @BindView(R.id.empty_list_emoji) public TextView mEmptyListEmoji;
        @BindView(R.id.empty_list_root) public View mEmptyListRoot;

        public ViewHolder(View view) {
            super(view);
        }
    }


    public class OpenChannelClickListener implements OnItemClickListener {

        @Override
        public void onClick(ChannelModel channel) {
            // The ChannelModel's permalink is turned back into a short link before navigation; the
            // second argument 2 is passed through unchanged.
            SearchSuggestOpenChannelsListViewController.getNavigator(SearchSuggestOpenChannelsListViewController.this)
                    .openChatByPermalink(OpenChannelLinkVerificator.getShortLinkByPermalinkPath(ChannelsUtils.getPermalink(channel)),
                            2);
        }
    }

}
