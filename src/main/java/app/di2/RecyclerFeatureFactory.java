/*
 * Obtains the recycler feature from the gallery module's provideFeedPanelPresenter using the
 * vertical feed criterion, and rejects a null result with NullPointerException.
 */
package app.di2;

import app.gallery.ui.RecyclerFeature;
import app.feed.criteria.VerticalFeedCriterion;
import dagger.internal.Preconditions;

public final class RecyclerFeatureFactory {
   public static RecyclerFeature create(GalleryProvidersModule module, VerticalFeedCriterion verticalFeedCriterionProvider) {
      return Preconditions.checkNotNull(module.provideFeedPanelPresenter(verticalFeedCriterionProvider));
   }
}
