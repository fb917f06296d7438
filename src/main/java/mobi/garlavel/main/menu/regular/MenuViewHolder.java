/*
 * Base class for the main menu overlay: it inflates the menu layout into a container, fills its
 * list from MenuItemsProvider, tracks MenuState and forwards toolbar work to a MenuToolbarHolder.
 * Subclasses supply showMenu, hideMenu and the item animator, and commit transitions through
 * showMenuState and hideMenuState, which rebuild the items and notify the director and the
 * interstitial controller. bind must run before anything else, since it creates menuHolder and
 * toolbarHolder; onToolbarControllerCreated and onToolbarControllerDetached follow the toolbar's
 * life, and destroy undoes bind. The menu state is written by onSaveInstanceState and read back at
 * the end of bind, which reopens the menu if it was shown.
 */
package mobi.garlavel.main.menu.regular;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.utils.bundle.BundleUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import mobi.garlavel.R;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.MainMenuItemAnimator;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.MenuHolder;
import mobi.garlavel.main.menu.MenuState;
import mobi.garlavel.main.menu.store.StoreButtonWithBalanceController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.main.toolbar.ToolbarViewFlipperHelper;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.store.StoreAnalytics;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.view.DefaultBehavior;

public abstract class MenuViewHolder {

    /**
     * Bundle key under which menuState is saved as a Serializable and read back in
     * restoreMenuState.
     */
    public final static String MENU_STATE_KEY = "mobi.garlavel.main.menu.regular.MenuViewHolder.MENU_STATE_KEY";

    protected MenuHolder menuHolder;
    protected final MainMenuAdapter adapter;
    /**
     * The current menu entries; updateToolbarForItem checks membership here, so it must be filled
     * before an item is selected.
     */
    protected final List<MainMenuItem> items = new ArrayList<>();

    /**
     * HIDDEN after bind; tryToHideMenu treats IN_PROCESS the same as HIDDEN.
     */
    protected MenuState menuState;
    private final Activity activity;
    private final UnreadCountMessagesUpdater unreadCountUpdater;
    /**
     * A single listener object, so removeListener in destroy removes exactly the instance added in
     * bind.
     */
    private final UnreadCounterListener unreadListener = new UnreadCounterListener();
    private final MenuActionsDirector menuActionsDirector;
    private final MenuToolbarResourcesHolder toolbarResourcesHolder;
    private MenuToolbarHolder toolbarHolder;
    private ViewGroup container;
    private final MenuItemsProvider itemsProvider;
    private final BannerAdController bannerAdController;
    private RecommendedFeedCriterion recommendedFeedCriterion;
    private ExploreMainPageCriterion exploreMainPageCriterion;
    /**
     * Null until selectItem is called; it lets the toolbar be re-applied when a new toolbar
     * controller arrives.
     */
    private @Nullable MainMenuItem selectedItem;
    private InterstitialActionClickController interstitialActionClickController;
    private StoreButtonWithBalanceController storeButtonController;
    private StoreAnalytics storeAnalytics;
    private final HardcodeFeedController hardcodeFeedController;

    public MenuViewHolder(Activity activity, MainMenuAdapter adapter,
                          UnreadCountMessagesUpdater unreadCountUpdater,
                          MenuActionsDirector menuActionsDirector,
                          MenuToolbarResourcesHolder toolbarResourcesHolder,
                          MenuItemsProvider itemsProvider,
                          RecommendedFeedCriterion recommendedFeedCriterion,
                          ExploreMainPageCriterion exploreMainPageCriterion,
                          BannerAdController bannerAdController,
                          HardcodeFeedController hardcodeFeedController,
                          InterstitialActionClickController interstitialActionClickController,
                          StoreButtonWithBalanceController storeButtonController,
                          StoreAnalytics storeAnalytics) {
        this.activity = activity;
        this.unreadCountUpdater = unreadCountUpdater;
        this.menuActionsDirector = menuActionsDirector;
        this.toolbarResourcesHolder = toolbarResourcesHolder;
        this.adapter = adapter;
        this.itemsProvider = itemsProvider;
        this.recommendedFeedCriterion = recommendedFeedCriterion;
        this.exploreMainPageCriterion = exploreMainPageCriterion;
        this.interstitialActionClickController = interstitialActionClickController;
        this.bannerAdController = bannerAdController;
        this.storeButtonController = storeButtonController;
        this.storeAnalytics = storeAnalytics;
        this.hardcodeFeedController = hardcodeFeedController;
    }

    /**
     * Call once per container before any other method; items are loaded here, but the adapter
     * receives them only in refreshItems on the first state change.
     */
    public void bind(ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        items.clear();
        items.addAll(itemsProvider.getMenuItems());
        // Inflating with the container as parent but not attached gives the view the container's
        // layout-params type, which the CoordinatorLayout check below relies on.
        final View menuView = LayoutInflater.from(getContext())
                                            .inflate(getLayoutId(), container, false);
        menuHolder = new MenuHolder(menuView, menuActionsDirector);
        toolbarHolder = new MenuToolbarHolder(activity, toolbarResourcesHolder, menuActionsDirector);
        // The wallet callback records analytics and hides the menu through onWalletOpened.
        storeButtonController.bind(menuView, this::onWalletOpened);

        RecyclerView recyclerView = menuHolder.getMainMenuList();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(createItemAnimator());
        container.addView(menuView);
        menuState = MenuState.HIDDEN;

        // The behavior is attached only when the container is a CoordinatorLayout; other
        // containers leave the params unchanged.
        ViewGroup.LayoutParams lp = menuView.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) lp).setBehavior(new DefaultBehavior());
        }
        unreadCountUpdater.addListener(unreadListener);

        // The menu starts hidden; showing it is left to showMenu.
        menuHolder.getMainMenuLayout().setVisibility(View.GONE);

        // Runs last because showMenu needs menuHolder, the list and the adapter set up above.
        restoreMenuState(savedInstanceState);
    }

    /**
     * Returns null as the Unit result expected by the Kotlin callback; the menu is hidden only if
     * it is currently shown.
     */
    private Unit onWalletOpened() {
        storeAnalytics.trackWalletOpened();
        tryToHideMenu();
        return null;
    }

    /**
     * A saved SHOWN state turns banner rotation off and reopens the menu; any other value, or the
     * null default when nothing is found, leaves it hidden.
     */
    private void restoreMenuState(@Nullable Bundle savedInstanceState) {
        MenuState menuState = BundleUtilsKt.safeGet(savedInstanceState, MENU_STATE_KEY, MenuViewHolder::defaultMenuState);
        if (menuState == MenuState.SHOWN) {
            bannerAdController.trySetMenuBannerRotationState(false);
            showMenu();
        }
    }

    /**
     * A null default means a missing entry never equals SHOWN, so nothing is restored.
     */
    @Nullable
    private static MenuState defaultMenuState() {
        return null;
    }

    @LayoutRes
    private int getLayoutId() {
        return R.layout.main_menu;
    }

    protected abstract MainMenuItemAnimator createItemAnimator();

    protected Context getContext() {
        return activity;
    }

    /**
     * Undoes bind; afterwards menuHolder is null, so methods that use it must not be called until
     * bind runs again.
     */
    public void destroy() {
        container.removeView(menuHolder.getRootView());
        menuHolder.unbind();
        storeButtonController.unbind();
        unreadCountUpdater.removeListener(unreadListener);
        menuHolder = null;
    }

    public MenuState getMenuState() {
        return menuState;
    }

    public boolean hasCurrentItem() {
        return selectedItem != null;
    }

    public abstract void hideMenu();

    /**
     * Commits the state first, so listeners are notified before the layout is hidden.
     */
    protected void hideMenuState() {
        onMenuStateChanged(MenuState.HIDDEN);
        menuHolder.getMainMenuLayout().setVisibility(View.GONE);
    }

    /**
     * Only commits the state; making the layout visible is up to the subclass.
     */
    protected void showMenuState() {
        onMenuStateChanged(MenuState.SHOWN);
    }

    /**
     * Items are rebuilt on every call, but callbacks fire only on a real change, for example
     * HIDDEN to SHOWN calls onMenuShown and menuShow, while SHOWN to SHOWN only refreshes; any
     * other state is stored without callbacks.
     */
    public void onMenuStateChanged(MenuState state) {
        refreshItems();
        if (menuState != state) {
            menuState = state;
            if (state == MenuState.HIDDEN) {
                menuActionsDirector.onMenuHidden();
                interstitialActionClickController.menuHide();
            } else if (state == MenuState.SHOWN) {
                menuActionsDirector.onMenuShown();
                interstitialActionClickController.menuShow();
            }
        }
    }

    /**
     * In hardcoded feed mode the list holds only FEATURED and the add button is hidden; otherwise
     * the provider's items are shown with the button visible.
     */
    private void refreshItems() {
        items.clear();

        if (hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            items.add(MainMenuItem.FEATURED);
            menuHolder.setAddMemeVisibility(View.GONE);
        } else {
            items.addAll(itemsProvider.getMenuItems());
            menuHolder.setAddMemeVisibility(View.VISIBLE);
        }

        adapter.addItems(items);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(MENU_STATE_KEY, menuState);
    }

    /**
     * Needs bind first; bringing the menu's root to the front keeps it above other children, and a
     * selected item is re-applied only when the toolbar is in MENU state.
     */
    public void onToolbarControllerCreated(@NonNull ToolbarController toolbarController) {
        toolbarHolder.onToolbarViewCreated(toolbarController);
        container.bringChildToFront(menuHolder.getRootView());
        if (selectedItem != null && toolbarController.getDecoration().getState() == ToolbarState.MENU) {
            updateToolbarForItem(selectedItem);
        }
    }

    public void onToolbarControllerDetached() {
        toolbarHolder.onToolbarViewDestroyed();
    }

    /**
     * Returns null when the list has no layout manager, the item is not in the adapter (negative
     * position), or its row has no view laid out.
     */
    @Nullable
    public View getViewByMenuItem(@NonNull MainMenuItem menuItem) {
        RecyclerView.LayoutManager layoutManager = menuHolder.getMainMenuList().getLayoutManager();
        int position = adapter.getMenuItemPosition(menuItem);
        return layoutManager == null || position < 0 ? null : layoutManager.findViewByPosition(position);
    }

    /**
     * The selection is stored even when the toolbar is not ready, so onToolbarControllerCreated
     * can apply it later.
     */
    public void selectItem(@NonNull MainMenuItem menuItem) {
        selectedItem = menuItem;
        adapter.setSelected(selectedItem);
        updateToolbarForItem(selectedItem);
    }

    public void setCustomToolbarFlipperHelper(@NonNull ToolbarViewFlipperHelper helper) {
        toolbarHolder.setCustomToolbarFlipperHelper(helper);
    }

    public void setNextIssueTime(long nextIssueTime) {
        adapter.setNextIssueTime(nextIssueTime);
    }

    public void setSecondaryTitle(String title) {
        toolbarHolder.setSecondaryTitle(title);
    }

    public void setToolbarAlpha(float alpha) {
        toolbarHolder.setToolbarAlpha(alpha);
    }

    public abstract void showMenu();

    public void showTitleIcons(boolean visible) {
        toolbarHolder.showTitleIcons(visible);
    }

    /**
     * Hides only from a state other than HIDDEN or IN_PROCESS, so repeated calls during a
     * transition do nothing.
     */
    public void tryToHideMenu() {
        if (menuState != MenuState.HIDDEN && menuState != MenuState.IN_PROCESS) {
            hideMenu();
        }
    }

    public void twistToMainTitle() {
        toolbarHolder.twistToMain();
    }

    public void twistToSecondaryTitle() {
        toolbarHolder.twistToSecondary();
    }

    /**
     * With the recommended feed on, EXPLORE selected and the explore main page off, the toolbar
     * shows a back button; otherwise the menu button shows only if the item is in the current
     * list, for example an item absent from items hides the button and locks the icons.
     */
    private void updateToolbarForItem(@NonNull MainMenuItem item) {
        if (recommendedFeedCriterion.isRecommendedFeedEnabled() &&
                item == MainMenuItem.EXPLORE &&
                !exploreMainPageCriterion.isExploreMainPageEnabled()) {

            toolbarHolder.setToolbarClickable(true);
            toolbarHolder.setMainTitle(activity.getResources().getString(item.getTextRes()));
            toolbarHolder.setToolbarState(ToolbarState.BACK);
        } else {
            toolbarHolder.setToolbarClickable(items.contains(item));
            toolbarHolder.setMainTitle(activity.getResources().getString(item.getTextRes()));
            toolbarHolder.setToolbarState(ToolbarState.MENU);
        }
    }

    public void updateCounters(Counters counters) {
        adapter.setCounters(counters);
    }

    /**
     * Forwards each unread message count to the CHAT row after converting it with
     * positiveNumberShortyConvert.
     */
    private class UnreadCounterListener implements UnreadCountMessagesUpdater.OnUpdateCountListener {
        @Override
        public void onUpdateMessagesCount(int count) {
            adapter.setCounter(MainMenuItem.CHAT, GarlaVelUtils.positiveNumberShortyConvert(count));
        }
    }

}
