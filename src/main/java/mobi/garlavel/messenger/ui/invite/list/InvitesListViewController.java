/*
 * Connects the invite list screen to its data. attach binds the fragment's view, installs the
 * adapter, observes InvitesManager's invited channels for the fragment's lifecycle and sets the
 * toolbar title; detach releases the view bindings. Each successful result with data replaces the
 * adapter's contents. The adapter is created once in the constructor and survives detach and
 * attach cycles, so it keeps the last list until new data arrives.
 */
package mobi.garlavel.messenger.ui.invite.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.invites.InvitesManager;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@FragmentScope
public class InvitesListViewController extends SimpleViewController {

    @NonNull
    public final InvitesManager invitesManager;

    @NonNull
    public final MessengerNavigator navigator;

    @NonNull
    public final InvitesAdapter invitesAdapter;

    @NonNull
    public final MessengerToolbarHelper toolbarHelper;

    /**
     * Non-null only between attach and detach.
     */
    @Nullable
    public ViewHolder viewHolder;

    /**
     * Set once the invited channels observer is registered for the fragment's lifecycle.
     */
    private boolean invitesObserved;

    @Inject
    public InvitesListViewController(@NonNull Fragment fragment,
                                     @NonNull ChannelEditor channelEditor,
                                     @NonNull InvitesManager invitesManager,
                                     @NonNull MessengerNavigator navigator,
                                     @NonNull MessengerToolbarHelper toolbarHelper) {
        this.invitesManager = invitesManager;
        this.navigator = navigator;
        // The injected fragment must already have a context, because the adapter's constructor
        // calls requireContext on it.
        this.invitesAdapter = new InvitesAdapter(fragment, channelEditor, navigator);
        this.toolbarHelper = toolbarHelper;
    }

    @Override
    public void attach(@NonNull ViewModelContainer fragment) {
        // getView must be non-null here, so attach has to be called from onViewCreated or later.
        this.viewHolder = new ViewHolder(fragment.getView());
        this.viewHolder.mInvitesList.setAdapter(invitesAdapter);
        // With the fragment as lifecycle owner, LiveData stops delivering once it is destroyed.
        // Results that are not a success carrying data are ignored.
        if (!invitesObserved) {
            invitesObserved = true;
            invitesManager.getInvitedChannels().observe(fragment, invites -> {
                if (Resource.isSuccessWithData(invites)) {
                    invitesAdapter.updateList((List) invites.data);
                    // an empty invite list leaves nothing to show
                    if (((List) invites.data).isEmpty()) {
                        navigator.finishCurrentActivity();
                    }
                }
            });
        }
        toolbarHelper.setTitle(this.viewHolder.mToolbarTitleString, true);
    }

    @Override
    public void detach() {
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        // Dropping the holder means a later attach binds a fresh holder to the new view instead of
        // reusing stale references.
        this.viewHolder = null;
    }

    public class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.list)
        public RecyclerView mInvitesList;

        @BindString(R.string.messenger_invite_requests)
        public String mToolbarTitleString;

        public ViewHolder(View view) {
            super(view);
            // Every new holder gets its own vertical LinearLayoutManager, since a manager cannot
            // be shared between RecyclerViews.
            mInvitesList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }
}
