/*
 * Animates the main menu open and closed on top of the base menu view holder. showMenu plays the
 * menu layout's appear animation first, then the add-meme title and the close button together, and
 * it fills the adapter with items as the set starts. hideMenu clears the adapter as the title
 * starts fading and plays the layout's hide animation 50 ms behind the title and close button.
 * Both paths mark the state IN_PROCESS right after starting, and each set's end listener moves it
 * to the final shown or hidden state. Animators are handed to animationsManager so destroy can
 * clear them before the base teardown.
 */
package mobi.garlavel.main.menu.regular;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.View;

import co.milavia.bricks.extras.animation.AnimationsManager;

import mobi.garlavel.R;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.main.menu.MainMenuItemAnimator;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.MenuState;
import mobi.garlavel.main.menu.store.StoreButtonWithBalanceController;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.store.StoreAnalytics;

/**
 * Two feature criteria choose between the hamburger-style and the plain animator resources, both
 * for the item animator and for the show animation of the title.
 */
public class AnimatedMenuViewHolder extends MenuViewHolder {

	/**
	 * Holds the animators started in showMenu and hideMenu until destroy clears them.
	 */
	private final AnimationsManager animationsManager = new AnimationsManager();
	private final FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion;
	private final NewSectionNamesCriterion newSectionNamesCriterion;
	private final InterstitialActionClickController interstitialActionClickController;

	public AnimatedMenuViewHolder(Activity activity, MainMenuAdapter adapter, UnreadCountMessagesUpdater unreadCountMessagesUpdater, MenuActionsDirector menuActionsDirector, MenuToolbarResourcesHolder resourcesHolder, FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion, NewSectionNamesCriterion newSectionNamesCriterion, MenuItemsProvider menuItemsProvider, RecommendedFeedCriterion recommendedFeedCriterion, ExploreMainPageCriterion exploreMainPageCriterion, BannerAdController bannerAdController, HardcodeFeedController hardcodeFeedController, InterstitialActionClickController interstitialActionClickController, StoreButtonWithBalanceController storeButtonWithBalanceController, StoreAnalytics storeAnalytics) {
		super(activity, adapter, unreadCountMessagesUpdater, menuActionsDirector, resourcesHolder, menuItemsProvider, recommendedFeedCriterion, exploreMainPageCriterion, bannerAdController, hardcodeFeedController, interstitialActionClickController, storeButtonWithBalanceController, storeAnalytics);
		this.featuredCollectiveTabsCriterion = featuredCollectiveTabsCriterion;
		this.newSectionNamesCriterion = newSectionNamesCriterion;
		this.interstitialActionClickController = interstitialActionClickController;
	}

	@Override
	protected MainMenuItemAnimator createItemAnimator() {
		// Either criterion being on selects the hamburger add animation; the plain one is used
		// only when both are off.
		MainMenuItemAnimator animator = new MainMenuItemAnimator(featuredCollectiveTabsCriterion.isFeaturedCollectiveTabsInMenuEnabled() || newSectionNamesCriterion.isNewSectionNamesEnabled()
		                                                         ? R.animator.main_menu_item_add_hamburger_anim : R.animator.main_menu_item_add_anim);
		// Removals are kept short because hideMenu clears every item when its title animation
		// starts, so the rows disappear while the menu is still fading.
		animator.setRemoveDuration(25);
		return animator;
	}

	@Override
	public void destroy() {
		animationsManager.clear();
		super.destroy();
	}

	@Override
	public void hideMenu() {
		Animator addMemeAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.main_menu_hide_meme_title);
		addMemeAnimator.setTarget(menuHolder.getAddMemeButtonContainer());
		// Items are removed when the title animation starts, not when it ends, so the row removal
		// overlaps the fade.
		addMemeAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				adapter.removeStartItems();
			}
		});
		animationsManager.add(addMemeAnimator);

		Animator closeMenuAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.main_menu_hide_meme_close_button);
		closeMenuAnimator.setTarget(menuHolder.getCloseMenuButton());
		// Once faded out, the close button is made invisible and its alpha is set to 0.3 while it
		// is hidden.
		closeMenuAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				menuHolder.getCloseMenuButton().setVisibility(View.INVISIBLE);
				menuHolder.getCloseMenuButton().setAlpha(0.3f);
			}
		});

		Animator menuAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.main_menu_layout_hide_amin);
		menuAnimator.setTarget(menuHolder.getMainMenuLayout());
		animationsManager.add(menuAnimator);


		// Each play() without with() or before() starts with the set, so the title and the close
		// button begin together, while after(50) starts the layout animation 50 ms after the set
		// starts.
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(addMemeAnimator);
		animatorSet.play(closeMenuAnimator);
		animatorSet.play(menuAnimator).after(50);
		// The menu leaves IN_PROCESS for the hidden state only when the whole set has finished.
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				hideMenuState();
			}
		});
		animationsManager.add(animatorSet);
		animatorSet.start();
		// Set after start(), so the state reads IN_PROCESS for the whole animation.
		onMenuStateChanged(MenuState.IN_PROCESS);
	}

	@Override
	public void showMenu() {
		// Skipping while shown or mid-animation stops a repeated call from stacking a second show
		// animation or adding the items twice.
		if(menuState != MenuState.SHOWN && menuState != MenuState.IN_PROCESS) {
			Animator addMemeAnimator = AnimatorInflater.loadAnimator(getContext(), featuredCollectiveTabsCriterion.isFeaturedCollectiveTabsInMenuEnabled() || newSectionNamesCriterion.isNewSectionNamesEnabled()
			                                                                       ? R.animator.main_menu_add_meme_hamburger_title : R.animator.main_menu_add_meme_title);
			addMemeAnimator.setTarget(menuHolder.getAddMemeButtonContainer());
			// Start delays count from the end of menuAppearAnimator, since both run after it: the
			// title begins 50 ms later and the close button 60 ms later.
			addMemeAnimator.setStartDelay(50);
			animationsManager.add(addMemeAnimator);

			Animator closeMenuAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.main_menu_item_close_button);
			closeMenuAnimator.setTarget(menuHolder.getCloseMenuButton());
			closeMenuAnimator.setStartDelay(60);
			closeMenuAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationStart(Animator animation) {
					// The button becomes visible only when its own animation begins, after
					// hideMenu left it invisible.
					menuHolder.getCloseMenuButton().setVisibility(View.VISIBLE);
				}
			});
			animationsManager.add(closeMenuAnimator);

			Animator menuAppearAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.main_menu_show);
			menuAppearAnimator.setTarget(menuHolder.getMainMenuLayout());
			menuAppearAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					// The root view is made visible only once the layout has finished appearing.
					menuHolder.getRootView().setVisibility(View.VISIBLE);
				}
			});
			animationsManager.add(menuAppearAnimator);

			AnimatorSet animatorSet = new AnimatorSet();
			// The title and the close button both wait for menuAppearAnimator to end.
			animatorSet.play(addMemeAnimator).with(closeMenuAnimator).after(menuAppearAnimator);
			animatorSet.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					showMenuState();
				}
			});
			animationsManager.add(animatorSet);
			animatorSet.start();
			// Items are inserted right after the set starts, so their add animations from
			// createItemAnimator run while the layout appears.
			adapter.addItems(items);
			onMenuStateChanged(MenuState.IN_PROCESS);
		}
	}
}
