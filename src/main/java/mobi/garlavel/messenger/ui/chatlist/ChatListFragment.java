/*
 * Hosts the chat list screen and wires it to a set of injected controllers. onCreateView inflates
 * the layout and binds its views. onViewCreated then attaches the lifecycle, the connection
 * consumer, the notification handler and five view controllers. onDestroyView undoes this in
 * reverse: it detaches the controllers, removes the consumer and only then unbinds the views. The
 * options menu is built and handled entirely by ChatListMenuController. The view model is looked
 * up per fragment through the injected factory.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.extras.utils.ViewUtils;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.ads.BannerAdHost;
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.messenger.IMessengerFragment;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.backend.notifications.IMessengerNotificationHandler;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.common.ActivityViewModelContainer;
import mobi.garlavel.messenger.ui.common.ConnectionToastViewController;
import mobi.garlavel.messenger.ui.invite.toast.ChannelRequestsViewController;

public class ChatListFragment extends MenuFragment implements ViewModelContainer<ChatListViewModel>, BannerAdHost, IMessengerFragment {

    @Inject
    public ChatListViewController mChatListViewController;
    @Inject
    public ChatListMenuController mChatListMenuController;
    @Inject
    public SplashChatListViewController mSplashChatListViewController;
    @Inject
    public ChannelsPaginationController mChannelsPaginationController;
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;
    @Inject
    public IMessengerNotificationHandler mMessengerNotificationHandler;
    @Inject
    public SendbirdConnectionManager mSendbirdConnectionManager;
    @Inject
    public ConnectionToastViewController mConnectionToastViewController;
    @Inject
    public ActivityViewModelContainer mActivityViewModelContainer;
    @Inject
    public ChannelRequestsViewController mChannelRequestsViewController;

    @BindView(R.id.container)
    public FrameLayout mContainerLayout;
    @BindView(com.americasbestpics.R.id.flMyNewsFragmentContainer)
    public View mFlMyNewsFragmentContainer;
    /**
     * Set in onCreateView and cleared in onDestroyView, so unbind runs at most once per bound
     * view; the binding throws if unbound twice.
     */
    @Nullable
    public Unbinder mUnbinder;

    @Override
    @Nullable
    public View getSingleNewsView() {
        // Returns the bound view, which is null after onDestroyView has unbound it.
        return mFlMyNewsFragmentContainer;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The superclass populates the menu first, then the controller inflates the chat list
        // items into the same menu.
        mChatListMenuController.createMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chatlist, container, false);
        // Binding here sets mContainerLayout before onStart reads it.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Controllers are detached in the reverse of their attach order in onViewCreated, while
        // the bound view fields are still set.
        mChannelRequestsViewController.detach();
        mConnectionToastViewController.detach();
        mChannelsPaginationController.detach();
        mSplashChatListViewController.detach();
        mChatListViewController.detach();
        // Pairs with addConnectionConsumer in onViewCreated, so each created view adds exactly one
        // consumer and removes it here.
        mSendbirdConnectionManager.removeConnectionConsumer();

        // The null check stops a second onDestroyView without a fresh bind from calling unbind
        // again, which would throw IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The controller consumes only the create chat item; every other item falls through to the
        // superclass.
        if (mChatListMenuController.onClickMenuItem(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and needs the view bound in onCreateView, otherwise mContainerLayout
        // is null.
        ViewUtils.applyFitWindowAndInsets(mContainerLayout);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before any controller, so the container follows this fragment's lifecycle
        // before anything reads from it.
        mActivityViewModelContainer.attachLifecycle(getLifecycle());
        mSendbirdConnectionManager.addConnectionConsumer();
        mMessengerNotificationHandler.attach(true);
        // Receives the fragment arguments as they are, which is null when none were set.
        mChatListViewController.attach(this, getArguments());
        mSplashChatListViewController.attach(this);
        mChannelsPaginationController.attach(this);
        // Takes the same ActivityViewModelContainer instance that was attached to the lifecycle
        // above.
        mConnectionToastViewController.attach(mActivityViewModelContainer);
        mChannelRequestsViewController.attach(this);
    }

    @Override
    public ChatListViewModel getViewModel() {
        // ViewModelProviders.of(this, ...) scopes the model to this fragment, so every call
        // returns the same instance while the fragment lives; the factory is used only when the
        // first instance is created.
        return ViewModelProviders.of(this, mViewModelFactory).get(ChatListViewModel.class);
    }
}
