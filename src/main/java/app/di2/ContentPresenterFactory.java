/*
 * Obtains the content presenter from the gallery module's provideBottomPanelPresenter, using the
 * vertical feed criterion and a LazyProvider of the bottom panel presenter. The LazyProvider is
 * forwarded without being read here, and a null result throws.
 */
package app.di2;

import gallery.bottompanel.BottomPanelPresenter;
import gallery.bottompanel.ContentPresenter;
import app.feed.criteria.VerticalFeedCriterion;
import co.milavia.bricks.common.LazyProvider;
import dagger.internal.Preconditions;

public final class ContentPresenterFactory {
   public static ContentPresenter create(
      GalleryProvidersModule module,
      VerticalFeedCriterion verticalFeedCriterionProvider,
      LazyProvider<BottomPanelPresenter> bottomPanelPresenterProvider
   ) {
      return Preconditions.checkNotNull(module.provideBottomPanelPresenter(verticalFeedCriterionProvider, bottomPanelPresenterProvider));
   }
}
