/*
 * Owns the main menu overlay and the toolbar title logic tied to it. attach builds the menu view
 * inside a parent, wires the shared MainMenuAdapter and a subclass-supplied item animator,
 * registers for chat unread counts and restores the saved state; detach undoes the view and
 * listener steps. Show and hide animations are left to subclasses, which report through setState,
 * and setState forwards each real change to the actions director and the ads controller.
 * selectItem keeps the adapter's highlight and the toolbar title in step. attach must run before
 * any toolbar call, because the ToolbarController is created there.
 */
package mainmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.container.AdDisplayController;
import app.ads2.AdsController;
import app.chat.unreads.ChatUnreadsCounter;
import app.gallery.checks.VerticalFeedExperiments;
import mobi.garlavel.main.menu.MenuState;
import app.notifications.menu.MainMenuViewHolder;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.menu.MenuItem;
import mobi.garlavel.main.menu.MainMenuItemAnimator;
import app.util6.FormatUtils;
import mobi.garlavel.security.HardcodeFeedController;
import shuffle.feed.ExperimentsWrapper;
import mobi.garlavel.main.toolbar.ToolbarState;
import toolbar.ToolbarTransition;

import com.americasbestpics.R;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.view.DefaultBehavior;

/**
 * Responsible for displaying {@link MainMenuViewHolder}
 */
public abstract class MainMenuPresenter3 {

    /**
     * A single listener instance, so the same object is added in attach and removed in detach.
     */
    private final ChatCountListener chatCountListener = new ChatCountListener();
    private final ChatUnreadsCounter chatCounter;
    private final AdsController animator;
    private final MenuActionsDirector listener;
    private final Activity activity;
    private final MainMenuIconResolver resources;
    private final AdDisplayController stateStore;
    private final HardcodeFeedController contentVisibility;
    private final VerticalFeedExperiments textCase;
    private final ExperimentsWrapper session;
    private final MenuCriterion layoutConfig;

    protected final MainMenuAdapter adapter;
    protected final List<MenuItem> menuItems = new ArrayList<>();
    protected final MainMenuItemsProvider itemProvider;

    /**
     * Set to HIDDEN by attach and changed through setState; this is the value that saveState
     * writes.
     */
    protected MenuState state;
    protected MainMenuViewHolder view;

    /**
     * Last item passed to selectItem. It stays null until then, so onToolbarBound skips the title
     * refresh.
     */
    @Nullable private MenuItem currentItem;
    /**
     * Toolbar title used only for CHANNEL_FEED; it may be null.
     */
    @Nullable private String zenmeLinTitle;
    private ViewGroup container;
    private ToolbarController toolbar;

    public MainMenuPresenter3(Activity activity,
                              MainMenuAdapter adapt,
                              ChatUnreadsCounter chatUnreadsCounter,
                              MenuActionsDirector mainMenuActionsListener,
                              MainMenuIconResolver mainMenuIconResolver,
                              MainMenuItemsProvider itemsProvider,
                              AdDisplayController mainAdsMode,
                              HardcodeFeedController hardcodeFeedActionController,
                              AdsController mainMenuAnimator,
                              VerticalFeedExperiments allowedFeatureNames,
                              ExperimentsWrapper helper,
                              MenuCriterion menuCriterion) {
        this.activity = activity;
        chatCounter = chatUnreadsCounter;
        listener = mainMenuActionsListener;
        resources = mainMenuIconResolver;
        adapter = adapt;
        itemProvider = itemsProvider;
        stateStore = mainAdsMode;
        contentVisibility = hardcodeFeedActionController;
        animator = mainMenuAnimator;
        textCase = allowedFeatureNames;
        session = helper;
        layoutConfig = menuCriterion;
    }

    private int getLayoutResId() {
        return R.layout.main_menu;
    }

    private void updateVisibility() {
        // Runs on every setState call, so turning on the hardcode feed mode hides the whole menu
        // view at the next state change.
        if (contentVisibility.isFeedHardcodeModeEnabled())
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
    }

    private static MenuState getDefaultState() {
        // Null means no saved state, which restoreState treats as nothing to restore.
        return null;
    }

    /**
     * Restores menu state
     *
     * @param state saved state
     */
    private void restoreState(@Nullable Bundle state) {
        // The bundle is read only when it holds MENU_STATE_KEY; a missing bundle or key falls back
        // to the default, so the menu stays hidden.
        MenuState menuState = state != null && state.containsKey(MainMenuConstants.MENU_STATE_KEY) ? (MenuState) state.get(MainMenuConstants.MENU_STATE_KEY) : getDefaultState();
        // Only a saved SHOWN state reopens the menu, and the ads display controller is deactivated
        // before the show animation starts.
        if (menuState == MenuState.SHOWN) {
            stateStore.setActive(false);
            animateShow();
        }
    }

    /**
     * Updates toolbar title
     *
     * @param item currently selected item
     */
    private void updateTitle(@NonNull MenuItem item) {
        // Passes whether the selected item is one of the menu's items; ToolbarController uses this
        // flag for the main menu button's visibility and for its menuShown record.
        toolbar.setMainMenuHidden(menuItems.contains(item));
        String title = item.getTitle();
        // CHANNEL_FEED takes the title given to selectItem instead of its own. Other items are
        // capitalized when any of three experiment checks is on, so "featured" becomes "Featured",
        // and are shown unchanged otherwise.
        if (item == MenuItem.CHANNEL_FEED)
            toolbar.setTitle(zenmeLinTitle);
        else if (textCase.isEligible() || layoutConfig.isEnabled() || session.isExperimentEnabled())
            toolbar.setTitle(title.substring(0, 1).toUpperCase() + title.substring(1));
        else
            toolbar.setTitle(title);
        // The toolbar always returns to MENU mode after a title update.
        toolbar.setMode(ToolbarState.MENU);
    }

    public void startToolbarTransition() {
        toolbar.startTransition();
    }

    public void stopToolbarTransition() {
        toolbar.stopTransition();
    }

    /**
     * Called when new state should be displayed
     *
     * @param counters new state to display
     */
    public void updateCounters(Counters counters) {
        // Delegates to the adapter, which notifies only the rows whose counter text changed.
        adapter.updateCounters(counters);
    }

    /**
     * Displays drawer
     *
     * @param parent view to which drawer is attached
     * @param state  drawer state
     */
    public void attach(ViewGroup parent, Bundle state) {
        container = parent;
        // Reloads the item list from the provider on each attach, so the membership test in
        // updateTitle matches the current menu.
        menuItems.clear();
        menuItems.addAll(itemProvider.getMenuItems());

        LayoutInflater inflater = LayoutInflater.from(activity);
        View rootView = inflater.inflate(getLayoutResId(), parent, false);
        view = new MainMenuViewHolder(rootView, listener);

        // A fresh ToolbarController is made on each attach; it stays unbound until attachToolbar.
        toolbar = new ToolbarController(resources, listener);

        RecyclerView recyclerView = view.getMainMenuList();
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        MainMenuItemAnimator itemAnimator = createItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        parent.addView(rootView);
        // Set directly rather than through setState, so attaching fires no onMenuHidden callback
        // and makes no ads controller call.
        this.state = MenuState.HIDDEN;

        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // DefaultBehavior is attached only when the parent is a CoordinatorLayout.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams)
            ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(new DefaultBehavior());

        chatCounter.addListener(chatCountListener);
        // The menu layout starts gone, matching the HIDDEN state set above.
        view.getMainMenuLayout().setVisibility(View.GONE);

        // Restoring runs last, so a saved SHOWN state can animate a menu whose view, adapter and
        // listener are already in place.
        restoreState(state);
    }

    public void detach() {
        // Mirrors attach: the view is removed, its click listeners are dropped and the chat
        // listener is removed. view is null afterwards, so methods that use it must not run until
        // the next attach.
        container.removeView(view.getMenuView());
        view.unbindClickListeners();
        chatCounter.removeListener(chatCountListener);
        view = null;
    }

    protected Context getContext() {
        return activity;
    }

    protected abstract MainMenuItemAnimator createItemAnimator();

    public MenuState getState() {
        return state;
    }

    public boolean hasCurrentItem() {
        return currentItem != null;
    }

    public abstract void animateHide();

    protected void hideImmediately() {
        // Unlike showImmediately, this also hides the menu layout.
        setState(MenuState.HIDDEN);
        view.getMainMenuLayout().setVisibility(View.GONE);
    }

    protected void showImmediately() {
        setState(MenuState.SHOWN);
    }

    public void setState(MenuState value) {
        // Visibility is refreshed even when the state does not change.
        updateVisibility();
        // Callbacks fire only on a real change; IN_PROCESS and other values update the field
        // without notifying anyone.
        if (state != value) {
            state = value;
            if (state == MenuState.HIDDEN) {
                listener.onMenuHidden();
                animator.show();
            } else if (state == MenuState.SHOWN) {
                listener.onMenuShown();
                animator.release();
            }
        }
    }

    /**
     * Stores drawer state into bundle
     *
     * @param state bundle to save into
     */
    public void saveState(Bundle state) {
        // MenuState is written as a Serializable, so restoreState can cast it back.
        state.putSerializable(MainMenuConstants.MENU_STATE_KEY, this.state);
    }

    public void attachToolbar(@NonNull toolbar.ToolbarController toolbarController) {
        toolbar.bind(toolbarController);
        onToolbarBound(toolbarController.getDecoration().getState());
    }

    public void attachToolbar(@NonNull mobi.garlavel.main.toolbar.ToolbarController toolbarController) {
        toolbar.bind(toolbarController);
        onToolbarBound(toolbarController.getDecoration().getState());
    }

    private void onToolbarBound(ToolbarState toolbarState) {
        // Moves the menu view to the top of the container's drawing order, so it is drawn above
        // the newly bound toolbar.
        container.bringChildToFront(view.getMenuView());
        if (currentItem != null) {
            // The title is refreshed only if an item was already selected and the toolbar is in
            // MENU mode.
            if (toolbarState == ToolbarState.MENU)
                updateTitle(currentItem);
        }
    }

    public void detachToolbar() {
        toolbar.unbind();
    }

    /**
     * Programmatically selects item and changes title
     *
     * @param item  menu item to be selected
     * @param title new title of toolbar
     */
    public void selectItem(@NonNull MenuItem item, @Nullable String title) {
        // The title is stored before updateTitle because the CHANNEL_FEED branch reads it.
        currentItem = item;
        zenmeLinTitle = title;
        adapter.setSelectedItem(item);
        updateTitle(item);
    }

    public void setToolbarTransition(@NonNull ToolbarTransition transition) {
        toolbar.setTransition(transition);
    }

    public void setSecondaryTitle(String title) {
        toolbar.setSecondaryTitle(title);
    }

    public void setToolbarProgress(float progress) {
        toolbar.setProgress(progress);
    }

    public abstract void animateShow();

    public void setToolbarSecondaryIconVisible(boolean visible) {
        toolbar.setSecondaryIconVisible(visible);
    }

    public void requestHide() {
        MenuState state = this.state;
        // Skips when the menu is already hidden or IN_PROCESS, so an animation in progress is not
        // restarted.
        if (state != MenuState.HIDDEN && state != MenuState.IN_PROCESS)
            animateHide();
    }

    private class ChatCountListener implements ChatUnreadsCounter.CounterListener {
        @Override
        public void onCounterChanged(int count) {
            // Registered in attach and removed in detach; each change in the unread count updates
            // the CHATS row's counter.
            adapter.setCounterText(MenuItem.CHATS, FormatUtils.formatCountOrNull(count));
        }
    }
}
