/*
 * Switches a chat-list screen between three states: the channel list, a progress view, and an
 * empty-state splash with an emoji and action buttons. attach inflates one of two stub layouts
 * depending on an announcement criterion, applies the state once, then applies it again on every
 * channel-list change. The state is read from the repository's current list, filtered to active
 * channels, and from whether channels have synced, not from the emitted resource. detach only
 * unbinds the holder, while the LiveData observer follows the container's lifecycle.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.criterion.OpenChatAnnouncementCriterion;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsReloader;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.utils.MyChannelsFilter;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@ActivityScope
public class SplashChatListViewController extends SimpleViewController<ChatListViewModel> {

    public final MessengerNavigator navigator;
    public final ChannelRepositoryFacade channelRepositoryFacade;
    public final ChannelsReloader channelsReloader;
    public final MyChannelsFilter channelsFilter;
    public final OpenChatAnnouncementCriterion openChatAnnouncementCriterion;
    @Nullable
    public ViewHolder viewHolder;

    @Inject
    public SplashChatListViewController(MessengerNavigator navigator, ChannelRepositoryFacade channelRepositoryFacade,
                                        ChannelsReloader channelsReloader, MyChannelsFilter channelsFilter,
                                        OpenChatAnnouncementCriterion openChatAnnouncementCriterion) {
        this.navigator = navigator;
        this.channelRepositoryFacade = channelRepositoryFacade;
        this.channelsReloader = channelsReloader;
        this.channelsFilter = channelsFilter;
        this.openChatAnnouncementCriterion = openChatAnnouncementCriterion;
    }

    @Override
    public void attach(ViewModelContainer<ChatListViewModel> viewModelContainer) {
        createViewHolder(viewModelContainer.getView());
        updateState();
        channelRepositoryFacade.getChannelsList().observe(viewModelContainer, resource -> {
            updateState();
        });
    }

    /**
     * Both layouts must contain every view that ViewHolder binds, and the open-channels layout
     * must also contain find_chats_button. A ViewStub can be inflated only once, so this runs once
     * per view.
     */
    public final void createViewHolder(View view) {
        ViewStub stub = view.findViewById(R.id.stub);
        if (openChatAnnouncementCriterion.isOpenChatAnnouncementEnabled()) {
            stub.setLayoutResource(R.layout.open_channel_suggest_empty_chatlist_view);
            stub.inflate();
            viewHolder = new OpenChannelsButtonViewHolder(view);
        } else {
            stub.setLayoutResource(R.layout.empty_chatlist_view);
            stub.inflate();
            viewHolder = new ViewHolder(view);
        }
    }

    public final void showChannelsList() {
        viewHolder.mSplashView.setVisibility(View.GONE);
        viewHolder.mProgressView.setVisibility(View.GONE);
        viewHolder.mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The order of checks decides the state: any active channel shows the list even before sync
     * finishes, and with none, synced means the empty state and unsynced means loading. For
     * example, 2 active channels and not synced give the list, while 0 active and synced give the
     * splash.
     */
    public final void updateState() {
        if (!channelsFilter.getActiveChannels(channelRepositoryFacade.getChannelsList().getList()).isEmpty()) {
            showChannelsList();
        } else if (channelsReloader.isChannelsSynced()) {
            showEmptyState();
        } else {
            showLoading();
        }
    }

    @Override
    public void detach() {
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
    }

    public final void showLoading() {
        viewHolder.mRecyclerView.setVisibility(View.GONE);
        viewHolder.mSplashView.setVisibility(View.GONE);
        viewHolder.mProgressView.setVisibility(View.VISIBLE);
    }

    /**
     * A new random emoji is picked only when the splash was hidden or its text is empty, so
     * repeated updates while the splash stays visible keep the same emoji.
     */
    public final void showEmptyState() {
        if (viewHolder.mSplashView.getVisibility() != View.VISIBLE || viewHolder.mEmptyListEmoji.getText().length() == 0) {
            viewHolder.mEmptyListEmoji.setText(GarlaVelUtils.getRandomEmoji());
        }
        viewHolder.mRecyclerView.setVisibility(View.GONE);
        viewHolder.mProgressView.setVisibility(View.GONE);
        viewHolder.mSplashView.setVisibility(View.VISIBLE);
    }

    /**
     * Inner, non-static class, so its click handler can reach the controller's navigator.
     */
    public class ViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.chatlist) public RecyclerView mRecyclerView;
        @BindView(R.id.empty_list_layout) public View mSplashView;
        @BindView(R.id.progress_bar) public View mProgressView;
        @BindView(R.id.empty_list_emoji) public TextView mEmptyListEmoji;

        public ViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.empty_list_button)
        public void openNewChatList() {
            navigator.openNewChatList();
        }
    }

    /**
     * Same bindings plus the find-chats button; used only when the announcement criterion is
     * enabled.
     */
    public class OpenChannelsButtonViewHolder extends ViewHolder {

        public OpenChannelsButtonViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.find_chats_button)
        public void openFindChatsScreen() {
            navigator.openSearchOpenChannels();
        }
    }
}
