/*
 * Coordinates the main menu: a chosen menu item is recorded in the menu bar, presenter and saved
 * state, then handed to the navigation controller, and ad and toolbar visibility follow the item
 * and the menu's open state. The presenter is created in attach, and methods that use it assume
 * attach has already run; detach releases it and unregisters the listeners. After
 * subscribeToUpdates, counter and next-issue-time updates reach the presenter on the main thread
 * until disposeSubscriptions. Menu bar events come in through MenuListener, and player callbacks
 * reach the presenter through PlayerListener only while a screen is set.
 */
package mobi.garlavel.main.menu.regular;

import toolbar.ToolbarController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.utils.DisposeUtilKt;

import com.americasbestpics.R;
import com.safedk.android.utils.Logger;

import feed.DebugEventNames;

import debug.Assertions;
import debug.ErrorLogger;

import menu.ContentRepository;
import menu.LifecycleListener;
import menu.MenuBar;
import mobi.garlavel.main.menu.MainMenuItem;
import menu.MenuState;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

import java.util.concurrent.TimeUnit;

import links.DeepLinks;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

import presenter.MenuPresenter;

import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.main.ad.AdController;
import mobi.garlavel.main.menu.IssueTimeController;
import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.orm.model.NextIssueTime;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.social.auth.AuthSessionManager;

import screen.BannerState;
import screen.MenuScreen;
import screen.PlayerCallbacks;
import screen.ScreenType;

import inject.PagerProvider;

import config.MenuConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import mobi.garlavel.arch.commons.Controller;

import routing.FeedRouter;
import routing.SavedMenuState;

import utils.Observables;

import features.FeatureFlags;

/**
 * It controls visibility and contents of menu, and provides communications between
 * {@link MenuActivity}, {@link MenuController} and {@link RootNavigationController}
 */
public class MenuController implements Controller {

	/**
	 * Registered on the menu bar in attach and unregistered in detach; it turns bar events into
	 * calls on this controller.
	 */
	private final MenuListener menuListener = new MenuListener();
	/**
	 * The single instance handed out by getScreenListener.
	 */
	private final PlayerListener playerListener = new PlayerListener();
	private final ContentRepository contentRepository;
	private final ToolbarController toolbarController;
	private final IssueTimeController issueTimeController;
	private final RootNavigationController navigator;
	private final FeedRouter feedRouter;
	private final MenuBar menuBar;
	private final LifecycleListener lifecycleListener;
	/**
	 * Read once in the constructor; onBackPressed and reopenMenuItem ask config for the default
	 * item again instead of using this field.
	 */
	private final MainMenuItem defaultMenuItem;
	private final SavedMenuState savedMenuState;
	private final PagerProvider<MenuPresenter> presenterProvider;
	private final InnerEventsTracker analytics;
	private final MenuConfig config;
	private final AdController adController;
	private final AuthSessionManager authManager;
	private final FeatureFlags featureFlags;

	/**
	 * Assigned by subscribeToUpdates and ended by disposeSubscriptions.
	 */
	private Disposable countersSubscription;
	private Disposable issueTimeSubscription;

	/**
	 * Null until attach creates it from presenterProvider.
	 */
	@Nullable
	private MenuPresenter presenter;
	@Nullable
	private MenuScreen currentScreen;

	/**
	 * Filled from the activity's views when attach binds this controller, and cleared again on
	 * unbind.
	 */
	@BindView(R.id.root)
	protected ViewGroup mRootView;

	@Nullable
	private Unbinder unbinder;
	/**
	 * Held between attach and detach; the listener callbacks log an error and return when it is
	 * null.
	 */
	@Nullable
	private MenuActivity activity;

	public MenuController(ContentRepository contentRepository, ToolbarController toolbarController,
						  IssueTimeController issueTimeController, RootNavigationController navigator,
						  FeedRouter feedRouter, MenuBar menuBar, LifecycleListener lifecycleListener,
						  SavedMenuState savedMenuState, PagerProvider<MenuPresenter> presenterProvider,
						  InnerEventsTracker analytics, MenuConfig config, AdController adController, AuthSessionManager authManager,
						  FeatureFlags featureFlags) {
		this.contentRepository = contentRepository;
		this.toolbarController = toolbarController;
		this.issueTimeController = issueTimeController;
		this.navigator = navigator;
		this.feedRouter = feedRouter;
		this.menuBar = menuBar;
		this.lifecycleListener = lifecycleListener;
		defaultMenuItem = config.getDefaultMenuItem();
		this.savedMenuState = savedMenuState;
		this.presenterProvider = presenterProvider;
		this.analytics = analytics;
		this.config = config;
		this.adController = adController;
		this.authManager = authManager;
		this.featureFlags = featureFlags;
	}

	private void detachPresenter() {
		presenter.detachView();
	}

	private void setAdVisible(Boolean isAdVisible) {
		adController.setVisible(isAdVisible);
	}

	private void showNextIssueTime(long timetill) {
		presenter.showNextIssueTime(timetill);
	}

	/**
	 * Keeps three places in step: the bar's selection, the presenter, and the saved state that
	 * getCurrentMenuItem and back handling read.
	 */
	private void applyMenuItem(@NonNull MainMenuItem newItem) {
		menuBar.setSelected(newItem);
		presenter.setMenuItem(newItem);
		savedMenuState.saveMenuItem(newItem);
	}

	private MenuPresenter createPresenter() {
		return presenterProvider.get();
	}

	private void onCountersUpdated(Counters counters) throws Exception {
		presenter.updateCounters(counters);
	}

	/**
	 * The time arrives in seconds and is shown in milliseconds; for example 90 s becomes 90000 ms.
	 */
	private void onIssueTimeUpdated(NextIssueTime issueTime) throws Exception {
		showNextIssueTime(TimeUnit.SECONDS.toMillis(issueTime.getTimeSec()));
	}

	/**
	 * It should be called in order to change menu item (feed, subscriptions, settings e.t.c.)
	 */
	public void openMenuItem(@NonNull MainMenuItem menuItem) {
		openMenuItemWithIntent(menuItem, null);
	}

	/**
	 * Records the item as current before navigating, then detaches the presenter's view; the
	 * intent may be null.
	 */
	public void openMenuItemWithIntent(@NonNull MainMenuItem menuItem, @Nullable Intent intent) {
		applyMenuItem(menuItem);
		navigator.openMenuItem(menuItem, intent);
		detachPresenter();
	}

	public void disposeSubscriptions() {
		DisposeUtilKt.dispose(countersSubscription);
		DisposeUtilKt.dispose(issueTimeSubscription);
	}

	/**
	 * Handles opening content from deeplinks
	 *
	 * @return always true
	 */
	public boolean handleStartIntent(@Nullable Intent intent) {
		// With no intent, the default item opens.
		if (intent == null) {
			openMenuItem(defaultMenuItem);
			return true;
		} else {
			// A content item in the start data is wrapped in a one-item feed at position 0, with
			// paging marked as having more, and opened; the menu-item choice below still runs
			// afterwards.
			Parcelable data = intent.getParcelableExtra("intent.start_data");
			if (data instanceof GarlaVel) {
				DebugEventNames feed = new DebugEventNames();
				GarlaVelFeed list = new GarlaVelFeed();
				list.getContent().items.add(((GarlaVel) data));
				list.getContent().paging.setHasNext(true);
				feed.setFeed(list);
				feed.setPosition(0);
				feedRouter.openFeed(feed);
			}

			// An explicit start fragment takes priority; if its value is missing, an assertion
			// failure is reported and the default item opens instead.
			if (intent.hasExtra("intent.start_fragment")) {
				MainMenuItem menuItem = (MainMenuItem) intent.getSerializableExtra("intent.start_fragment");
				if (menuItem != null) {
					openMenuItemWithIntent(menuItem, intent);
				} else {
					Assertions.fail("MainMenuItem wasn't specified");
					openMenuItemWithIntent(defaultMenuItem, intent);
				}
				return true;
			} else if (intent.getBooleanExtra("intent.restart_fragment", true) || savedMenuState.getMenuItem() == null) {
				if (!presenter.isOpen()) {
					openMenuItemWithIntent(defaultMenuItem, intent);
				}
				return true;
			} else {
				if (!presenter.isOpen()) {
					openMenuItemWithIntent(savedMenuState.getMenuItem(), intent);
				}
				return true;
			}
		}
	}

	public void subscribeToUpdates() {
		// Both streams are observed on the main thread because their handlers update the
		// presenter; the current counters are also pushed right away rather than left to the
		// stream.
		countersSubscription = contentRepository.observeCounters().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCountersUpdated);
		presenter.updateCounters(contentRepository.getCounters());
		issueTimeSubscription = this.issueTimeController.getNextIssueTimeSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onIssueTimeUpdated);

		// The saved item is given to the presenter only while the menu is not open.
		if (!presenter.isOpen() && savedMenuState.getMenuItem() != null) {
			presenter.setMenuItem(savedMenuState.getMenuItem());
		}
		// Ads stay hidden while the menu is shown.
		if (getPresenterState() == MenuState.SHOWN) {
			setAdVisible(false);
		}
	}

	public void updateAdVisibility() {
		// A null item, or an item not listed below, leaves ad visibility unchanged; collective and
		// subscriptions show ads only for an authorized user.
		MainMenuItem item = getCurrentMenuItem();
		if (item == null) {
			return;
		}
		switch (item) {
			case MY_PROFILE:
			case MAP:
			case CHAT:
				setAdVisible(false);
				break;
			case FEATURED:
			case EXPLORE:
				setAdVisible(true);
				break;
			case COLLECTIVE:
			case SUBSCRIPTIONS:
				setAdVisible(authManager.isAuthorized());
				break;
			default:
				break;
		}
	}

	public void applyBannerState(@NonNull BannerState bannerState) {
		presenter.setBanner(bannerState);
	}

	public void showToolbar() {
		toolbarController.setVisible(true);
	}

	public void setCurrentScreen(@NonNull MenuScreen newScreen) {
		// The old screen is still current, so clearCurrentScreen clears it from the presenter
		// before the new one is set.
		if (currentScreen != null) {
			clearCurrentScreen(currentScreen);
		}
		currentScreen = newScreen;
		presenter.setScreen(currentScreen);
	}

	/**
	 * Views are bound first, because the presenter attaches to mRootView; this must run before any
	 * method that calls the presenter.
	 */
	public void attach(Bundle savedInstanceState, MenuActivity activity) {
		this.activity = activity;
		unbinder = ButterKnife.bind(this, activity);
		presenter = createPresenter();
		presenter.attachView(mRootView, savedInstanceState);
		menuBar.register(menuListener);
		menuBar.register(lifecycleListener);
	}

	public void replaceCurrentScreen(@NonNull MenuScreen newScreen) {
		if (currentScreen != null) {
			// Clears the previous screen in the same way as setCurrentScreen before installing the
			// new one.
			clearCurrentScreen(currentScreen);
		}
		currentScreen = newScreen;
		presenter.setScreen(currentScreen);
	}

	public void resumeRouter() {
		feedRouter.resume();
	}

	/**
	 * Undoes attach: releases the presenter, unregisters both listeners, unbinds the views and
	 * drops the activity.
	 */
	public void detach() {
		presenter.release();
		menuBar.unregister(menuListener);
		menuBar.unregister(lifecycleListener);
		Observables.unbindSafely(unbinder);
		activity = null;
	}

	public void clearCurrentScreen(MenuScreen screen) {
		// Compares by identity, so clearing a screen that has already been replaced does nothing.
		if (currentScreen == screen) {
			presenter.clearScreen();
			currentScreen = null;
		}
	}

	@Override
	public boolean consumesBack() {
		return false;
	}

	public int getLayoutRes() {
		if (featureFlags.isNewDesignEnabled()) {
			return R.layout.menu_activity_nd;
		} else {
			return R.layout.menu_activity;
		}
	}

	public MainMenuItem getCurrentMenuItem() {
		return savedMenuState.getMenuItem();
	}

	public MenuState getPresenterState() {
		return presenter.getState();
	}

	public PlayerListener getScreenListener() {
		return playerListener;
	}

	public boolean hasOpenRouter() {
		return feedRouter.getCurrentRouter() != null;
	}

	/**
	 * True only when a screen is set, it has a type, and that type's screen type is MENU.
	 */
	public boolean isMenuScreenActive() {
		return currentScreen != null
				&& currentScreen.getType() != null
				&& currentScreen.getType().getScreenType() == ScreenType.MENU;
	}

	public boolean onBackPressed() {
		// An open menu is closed first and the back press is consumed; on screens other than menu
		// screens the caller handles back.
		if (presenter.getState() == MenuState.SHOWN) {
			updateAdVisibility();
			detachPresenter();
			return true;
		}
		if (!isMenuScreenActive()) {
			return false;
		}

		// On the default item, back leaves the app and is tracked as an app-left event; on any
		// other item, back returns to the default item.
		if (savedMenuState.getMenuItem() == config.getDefaultMenuItem()) {
			analytics.trackAppLeft("back", "other app", "", AppLeftEvent.TriggerNum.UNKNOWN);
			navigator.goBack();
		} else {
			applyMenuItem(config.getDefaultMenuItem());
			navigator.openMenuItem(config.getDefaultMenuItem(), null);
		}
		return true;
	}

	/**
	 * Opens the given menu item, restarting it when it is already the current one.
	 */
	public void reopenMenuItem(MainMenuItem menuItem) {
		// Restart when the item equals the current one, and a missing saved item counts as the
		// default; for example, with nothing saved and FEATURED as default, tapping FEATURED gives
		// true and first opens a new empty DebugEventNames through the feed router.
		boolean restartFragment =
				(savedMenuState.getMenuItem() == null ? config.getDefaultMenuItem() : savedMenuState.getMenuItem()).equals(menuItem);
		if (restartFragment) {
			feedRouter.openFeed(new DebugEventNames());
		}
		// Carries the same extras that handleStartIntent reads.
		Intent intent = new Intent();
		intent.putExtra("intent.start_fragment", menuItem);
		intent.putExtra("intent.restart_fragment", restartFragment);
		openMenuItemWithIntent(menuItem, intent);
	}

	public void restoreState(Bundle savedInstanceState) {
		savedMenuState.restoreState(savedInstanceState);
		// An item is applied only when the bundle held one.
		if (savedMenuState.getMenuItem() != null) {
			applyMenuItem(savedMenuState.getMenuItem());
		}
	}

	public void saveState(Bundle outState) {
		// Saves the menu state and the presenter state into the same bundle.
		savedMenuState.saveState(outState);
		presenter.saveState(outState);
	}

	// Starts the activity only when an intent is given
	private static void startActivitySafely(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}

	private class MenuListener implements MenuBar.Listener {

		@Override
		public void onBackPressed() {
			if (activity == null) {
				ErrorLogger.log("Try menu back, but menu activity is null");
				return;
			}
			activity.onBackPressed();
		}

		@Override
		public void onMenuItemSelected(MainMenuItem menuItem) {
			reopenMenuItem(menuItem);
		}

		@Override
		public void hideToolbar() {
			toolbarController.setVisible(false);
		}

		@Override
		public void onAddMeme() {
			if (activity == null) {
				ErrorLogger.log("Try add meme, but menu activity is null");
				return;
			}
			// Opens the intent from DeepLinks.createIntent, which startActivitySafely skips when
			// it is null.
			startActivitySafely(activity, DeepLinks.createIntent(activity));
		}

		@Override
		public void onMenuOpened() {
			// Takes the same steps as a back press while the menu is shown: update the ads, then
			// detach the presenter's view.
			updateAdVisibility();
			detachPresenter();
		}

		@Override
		public void onMenuClosed() {
			// Closing hides the ads and the toolbar, whatever the current item is.
			setAdVisible(false);
			presenter.onHidden();

			toolbarController.setVisible(false);
		}
	}

	/**
	 * Each callback is forwarded only while a screen is current; play is passed on as
	 * onPlayerPaused, and player visibility drives the presenter's ad visibility.
	 */
	public class PlayerListener implements PlayerCallbacks {

		/**
		 * Private, so only MenuController creates it.
		 */
		private PlayerListener() {
		}

		@Override
		public void onPlayerPlay() {
			if (currentScreen != null) {
				presenter.onPlayerPaused();
			}
		}

		@Override
		public void setPlayerVisible(boolean visible) {
			if (currentScreen != null) {
				presenter.setAdVisible(visible);
			}
		}

		@Override
		public void setPlayerTitle(String title) {
			if (currentScreen != null) {
				presenter.setTitle(title);
			}
		}

		@Override
		public void setPlayerProgress(float progress) {
			if (currentScreen != null) {
				presenter.setProgress(progress);
			}
		}

		@Override
		public void onPlayerEnded() {
			if (currentScreen != null) {
				presenter.onPlayerEnded();
			}
		}
	}
}
