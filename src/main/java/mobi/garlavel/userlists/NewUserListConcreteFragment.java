/*
 * Base fragment for a single-column, pull-to-refresh list of users whose toolbar title shows a
 * user count in a wording chosen by list type. The count first comes from the fragment arguments
 * in onCreate. It is then replaced by the feed's count whenever a whole feed or a page loads or
 * the view state is restored. Every change goes through setUsersCount, which rebuilds the user
 * menu and hands the toolbar manager to the menu presenter, and onDestroyView detaches that
 * manager again. Choosing a position opens that user's profile through the injected router.
 */
package mobi.garlavel.userlists;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.americasbestpics.R;

import app.mainthread.QuantityFormatter;
import app.navigation3.UserActionRouting;
import app.recycler.OnPositionChangedListener;
import app.ui.ViewUtils;
import feeds.FeedHolder;
import mainmenu.MainMenuPresenter2;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserFeed;
import mobi.garlavel.main.toolbar.ToolbarState;

public abstract class NewUserListConcreteFragment<F extends UserFeed, FP extends FeedHolder<User>> extends NewUserListCommonFragment<User, F, FP> implements OnPositionChangedListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * May stay null when nothing injects it and the host is not a MenuActivity; every use below
     * checks for null first.
     */
    protected MainMenuPresenter2 menuController;
    /**
     * Used without a null check in onPositionChanged, so it must be injected before any position
     * callback arrives.
     */
    protected UserActionRouting userActionHandler;
    protected String listId;
    protected int usersCount;
    /**
     * Read from the arguments with a default of -1, which matches no case in getTitleForListType.
     */
    protected int listType;

    @Override
    protected boolean isPullToRefreshEnabled() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    // list types: 1 subscriptions, 2 subscribers, 3 smilers, 4 republishers
    protected String getTitleForListType(int listType) {
        // Each case passes a plural resource, a plain string resource and the current usersCount
        // to QuantityFormatter.formatPluralOrEmpty.
        switch (listType) {
            case 2:

                return QuantityFormatter.formatPluralOrEmpty(getResources(), R.plurals.users_list_subscribers_title,
                        R.string.profile_info_followers, usersCount);
            case 1:

                return QuantityFormatter.formatPluralOrEmpty(getResources(), R.plurals.users_list_subscriptions_title,
                        R.string.subscription_chooser_toolbar_title_done, usersCount);
            case 3:
                return QuantityFormatter.formatPluralOrEmpty(getResources(), R.plurals.users_list_smiles_title,
                        R.string.profile_settings_notifications_smiles, usersCount);
            case 4:
                return QuantityFormatter.formatPluralOrEmpty(getResources(), R.plurals.users_list_republishers_title,
                        R.string.users_list_republishers_title, usersCount);
        }
        // Any other type, including the -1 default, gives a null title.
        return null;
    }

    @Override
    protected void onFeedPageLoaded(int page, F feed) {
        super.onFeedPageLoaded(page, feed);
        // Each loaded page replaces the count with the feed's own total, so the title follows the
        // server value rather than the number of rows shown.
        setUsersCount(feed.getUsersCount());
    }

    @Override
    protected void onFeedLoaded(F feed) {
        super.onFeedLoaded(feed);
        setUsersCount(feed.getUsersCount());
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    /**
     * The title is built from usersCount, so the field is stored before the menu is rebuilt.
     */
    protected void setUsersCount(int usersCount) {
        this.usersCount = usersCount;
        updateUserMenu();
    }


    @Override
    public void onPositionChanged(int position) {
        User user = getListAdapter().getItem(position).getData();
        // A row without user data does nothing, so the router is never called with null.
        if (user == null) {
            return;
        }
        userActionHandler.openUserProfile(user);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof MenuActivity) {
            // A presenter from the activity takes the place of any injected one.
            menuController = ((MenuActivity) getActivity()).getMenuController();
        }

        Bundle args = getArguments();
        if (args != null) {
            // A missing count reads as 0, while a missing list type falls back to -1.
            usersCount = args.getInt("intent.users_count");
            listType = args.getInt("intent.user_list_type", -1);
        }
    }

    @Override
    protected void updateUserMenu() {
        super.updateUserMenu();
        // The toolbar can be absent, for example before the view exists, so the manager is handed
        // over only when both it and the presenter are present.
        if (menuController != null && toolbarManager.getToolbar() != null) {
            menuController.setToolbarController(toolbarManager);
        }
    }

    @NonNull
    @Override
    public ToolbarConfig.Builder buildToolbarConfig() {
        // Combines the list type and the current count into the title and shows a back state.
        return super.buildToolbarConfig().setTitle(getTitleForListType(listType)).setShowTitle(true).setState(ToolbarState.BACK);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (menuController != null) {
            // Releases the toolbar manager that updateUserMenu handed to the presenter.
            menuController.detachToolbar(toolbarManager);
        }
    }

    @Override
    public void onRefresh() {
        refreshFeed();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the recyclerView and swipeRefreshLayout fields are used below.
        initViews();
        ViewUtils.updateBottomPadding((RecyclerView) view.findViewById(R.id.contentView), false, 0, 0);
        // A null item animator turns off RecyclerView's add, remove and change animations for this
        // list.
        recyclerView.setItemAnimator(null);
        // Pull gestures reach onRefresh, which reloads the feed.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (getFeed() != null) {
            // A feed kept across recreation already holds a total, and the cast reaches
            // getUsersCount on it.
            setUsersCount(((UserFeed) getFeed()).getUsersCount());
        }
    }
}
