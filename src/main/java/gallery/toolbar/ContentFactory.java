package gallery.toolbar;

import app.toolbar.presenter.FeaturedToolbarPresenter;
import app.toolbar.presenter.FeedToolbarPresenter;
import app.toolbar.presenter.SubscriptionToolbarPresenter;
import app.toolbar.presenter.ToolbarEntryPointsPresenter;
import app.toolbar.presenter.ToolbarPresenter;

import app.feed.criteria.VerticalFeedCriterion;
import app.gallery.checks.VerticalFeedExperiments;
import mainmenu.MenuCriterion;
import shuffle.feed.ExperimentsWrapper;

import yy.a_2;

public final class ContentFactory implements zy.c_2<ToolbarPresenter> {
  /**
   * Takes no isCollectivePage and no section names provider, unlike ToolbarLayoutFactory. The
   * three page booleans sit next to each other, so swapping them still compiles; keep their order
   * equal to createContent's.
   */
  public static ToolbarPresenter create(
      GalleryComponents instance,
      boolean isFeaturedPage,
      boolean isFeedPage,
      boolean isSubscriptionsPage,
      boolean isEntryPointsEnabled,
      a_2<FeaturedToolbarPresenter> featuredToolbarPresenterProvider,
      a_2<ToolbarEntryPointsPresenter> toolbarEntryPointsPresenterProvider,
      a_2<VerticalFeedCriterion> verticalFeedCriterionProvider,
      a_2<VerticalFeedExperiments> verticalFeedExperimentsProvider,
      a_2<FeedToolbarPresenter> feedToolbarPresenterProvider,
      a_2<SubscriptionToolbarPresenter> subscriptionToolbarPresenterProvider,
      a_2<ExperimentsWrapper> experimentsWrapperProvider,
      a_2<MenuCriterion> menuCriterionProvider) {
    // Providers are handed over unread, so only those the chosen branch needs are ever called.
    return zy.e_2.d(
        instance.createContent(
            isFeaturedPage,
            isFeedPage,
            isSubscriptionsPage,
            isEntryPointsEnabled,
            featuredToolbarPresenterProvider,
            toolbarEntryPointsPresenterProvider,
            verticalFeedCriterionProvider,
            verticalFeedExperimentsProvider,
            feedToolbarPresenterProvider,
            subscriptionToolbarPresenterProvider,
            experimentsWrapperProvider,
            menuCriterionProvider));
  }
}
