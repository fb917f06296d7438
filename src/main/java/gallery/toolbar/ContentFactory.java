/*
 * Static entry point that forwards the page flags and presenter providers to
 * GalleryComponents.createContent and returns the ToolbarPresenter it picks. The providers are
 * passed through unread, so only the presenters on the branch that createContent takes are ever
 * built.
 */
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

import javax.inject.Provider;

public final class ContentFactory implements dagger.internal.Factory<ToolbarPresenter> {
  public static ToolbarPresenter create(
      GalleryComponents instance,
      boolean isFeaturedPage,
      boolean isFeedPage,
      boolean isSubscriptionsPage,
      boolean isEntryPointsEnabled,
      Provider<FeaturedToolbarPresenter> featuredToolbarPresenterProvider,
      Provider<ToolbarEntryPointsPresenter> toolbarEntryPointsPresenterProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<VerticalFeedExperiments> verticalFeedExperimentsProvider,
      Provider<FeedToolbarPresenter> feedToolbarPresenterProvider,
      Provider<SubscriptionToolbarPresenter> subscriptionToolbarPresenterProvider,
      Provider<ExperimentsWrapper> experimentsWrapperProvider,
      Provider<MenuCriterion> menuCriterionProvider) {
    // If createContent returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing a null presenter to the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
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
