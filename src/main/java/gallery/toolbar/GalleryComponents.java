/*
 * Decides which gallery page a fragment is, and from those answers plus experiment criteria picks
 * the toolbar presenter and the toolbar layout. The fragment tests are reached through the small
 * static predicate classes, and their booleans feed createContent and toolbarLayout. Those two
 * methods call get only on the providers their chosen branch needs. The class keeps no state. Both
 * selectors start with the same vertical feed check, so a feed or subscriptions page that
 * satisfies it gets FeedToolbarPresenter and toolbar_abpv_nd together.
 */
package gallery.toolbar;

import androidx.fragment.app.Fragment;

import com.americasbestpics.R;

import app.feed.criteria.VerticalFeedCriterion;
import app.gallery.checks.VerticalFeedExperiments;
import mobi.garlavel.menu.MenuItem;
import app.toolbar.presenter.FeaturedToolbarPresenter;
import app.toolbar.presenter.FeedToolbarPresenter;
import app.toolbar.presenter.NoOpToolbarBinder;
import app.toolbar.presenter.SubscriptionToolbarPresenter;
import app.toolbar.presenter.ToolbarEntryPointsPresenter;
import app.toolbar.presenter.ToolbarPresenter;

import mainmenu.MenuCriterion;

import java.util.Arrays;

import mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment;
import mobi.garlavel.gallery_new.NewZenmeLinGalleryFragment;
import mobi.garlavel.gallery_new.NewCollectiveFragment;
import mobi.garlavel.gallery_new.NewFeaturedFragment;
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment;

import sections.CollectiveTabsCriterion;
import sections.NewSectionNamesCriterion;

import shuffle.feed.ExperimentsWrapper;

import javax.inject.Provider;

public class GalleryComponents {
	boolean isFeaturedOrSubscriptions(Fragment fragment) {
		// Compares canonical names, so a subclass of either fragment gives false here, unlike the
		// instanceof tests below. A class with no canonical name yields null, which the list does
		// not contain.
		return Arrays.asList(NewFeaturedFragment.class.getCanonicalName(), NewSubscriptionsFragment.class.getCanonicalName()).contains(fragment.getClass().getCanonicalName());
	}

	boolean isCollective(Fragment fragment) {
		return fragment instanceof NewCollectiveFragment;
	}

	boolean isFeaturedOrCollectiveEnabled(Fragment fragment, CollectiveTabsCriterion collectiveTabsCriterion) {
		// The criterion is read only after the type check passes, because && short-circuits.
		return (fragment instanceof NewFeaturedFragment || fragment instanceof NewCollectiveFragment) && collectiveTabsCriterion.isSatisfied();
	}

	// Picks the toolbar presenter for the page and the enabled experiments.
	public final ToolbarPresenter createContent(boolean isFeaturedPage,
												boolean isFeedPage,
												boolean isSubscriptionsPage,
												boolean isEntryPointsEnabled,
												Provider<FeaturedToolbarPresenter> featuredToolbarPresenter,
												Provider<ToolbarEntryPointsPresenter> toolbarEntryPointsPresenter,
												Provider<VerticalFeedCriterion> verticalFeedCriterion,
												Provider<VerticalFeedExperiments> verticalFeedExperiments,
												Provider<FeedToolbarPresenter> feedToolbarPresenter,
												Provider<SubscriptionToolbarPresenter> subscriptionToolbarPresenter,
												Provider<ExperimentsWrapper> experimentsWrapper,
												Provider<MenuCriterion> menuCriterion) {
		// verticalFeedCriterion.get is called only for feed or subscriptions pages.
		if ((isFeedPage || isSubscriptionsPage) && verticalFeedCriterion.get().isSatisfied()) {
			return feedToolbarPresenter.get();
		} else if (!isEntryPointsEnabled || !experimentsWrapper.get().isExperimentEnabled()) {
			// Reached when entry points are off or the experiment is off. When
			// isEntryPointsEnabled is false, the experiment provider is never called. Vertical
			// eligibility or the menu criterion wins over the page. For example, a featured page
			// with both false gets the featured presenter, and a non-featured page gets a new
			// NoOpToolbarBinder on every call.
			return verticalFeedExperiments.get().isEligible() || menuCriterion.get().isEnabled() ? subscriptionToolbarPresenter.get() : isFeaturedPage ? featuredToolbarPresenter.get() : new NoOpToolbarBinder();
		} else {
			// Reached only when entry points are enabled, the experiment is enabled, and the
			// vertical feed case did not apply.
			return toolbarEntryPointsPresenter.get();
		}
	}

	// Picks the toolbar layout for the page and the enabled experiments.
	int toolbarLayout(boolean isFeaturedPage,
					  boolean isCollectivePage,
					  boolean isFeedPage,
					  boolean isSubscriptionsPage,
					  boolean isEntryPointsEnabled,
					  Provider<NewSectionNamesCriterion> newSectionNamesCriterion,
					  Provider<VerticalFeedCriterion> verticalFeedCriterion,
					  Provider<VerticalFeedExperiments> verticalFeedExperiments,
					  Provider<ExperimentsWrapper> experimentsWrapper,
					  Provider<MenuCriterion> menuCriterion) {
		// The same first check as in createContent, so presenter and layout agree for the vertical
		// feed.
		if ((isFeedPage || isSubscriptionsPage) && verticalFeedCriterion.get().isSatisfied()) {
			return R.layout.toolbar_abpv_nd;
		} else if (newSectionNamesCriterion.get().isEnabled()) {
			// The new section names criterion wins over the experiment and menu checks.
			// createContent never reads this criterion.
			return R.layout.new_section_toolbar_layout_without_sections;
		} else if (!experimentsWrapper.get().isExperimentEnabled()) {
			// The menu criterion is checked before vertical eligibility, and featured and
			// collective pages share one layout in each case. For example, with the menu off,
			// eligibility on and a collective page, the result is toolbar_ifn_nd. With both off
			// and a feed page, the result is menu_toolbar_layout.
			return menuCriterion.get().isEnabled() ? ((isFeaturedPage || isCollectivePage) ? R.layout.toolbar_ifn_new_menu : R.layout.menu_toolbar_layout_new_menu) : (verticalFeedExperiments.get().isEligible() ? ((isFeaturedPage || isCollectivePage) ? R.layout.toolbar_ifn_nd : R.layout.menu_toolbar_layout) : ((isFeaturedPage || isCollectivePage) ? R.layout.menu_toolbar_with_unread_counter_layout : R.layout.menu_toolbar_layout));
		} else {
			// Reached only with the experiment enabled. Here the entry points flag alone chooses
			// between the shuffle channel layout and the plain one.
			return isEntryPointsEnabled ? R.layout.menu_toolbar_shuffle_channel_layout : R.layout.menu_toolbar_layout;
		}
	}

	boolean isSubscriptionsTagged(Fragment fragment, NewSectionNamesCriterion newSectionNamesCriterion) {
		// The tag is compared with the enum constant's name. A fragment with no tag gives false,
		// since equals(null) is false.
		return MenuItem.SUBSCRIPTIONS.name().equals(fragment.getTag()) && newSectionNamesCriterion.isEnabled();
	}

	boolean isFeedTypeEnabled(Fragment fragment, NewSectionNamesCriterion newSectionNamesCriterion) {
		// Uses instanceof, so subclasses of these four types also count.
		return (fragment instanceof NewFeaturedFragment || fragment instanceof NewCollectiveFragment || fragment instanceof NewSubscriptionsFragment || fragment instanceof NewZenmeLinGalleryFragment) && newSectionNamesCriterion.isEnabled();
	}

	boolean isExploreTwoGallery(Fragment fragment) {
		return fragment instanceof NewExploreTwoGalleryFragment;
	}

	boolean isFeatured(Fragment fragment) {
		return fragment instanceof NewFeaturedFragment;
	}

	boolean isSubscriptions(Fragment fragment) {
		return fragment instanceof NewSubscriptionsFragment;
	}
}
