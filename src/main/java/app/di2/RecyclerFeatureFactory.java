package app.di2;

import app.gallery.ui.RecyclerFeature;
import app.feed.criteria.VerticalFeedCriterion;
import injection.Factory;
import injection.Preconditions;

public final class RecyclerFeatureFactory implements Factory<RecyclerFeature> {
   /**
    * The vertical feed criterion is a resolved instance; each call asks GalleryProvidersModule
    * again.
    */
   public static RecyclerFeature create(GalleryProvidersModule module, VerticalFeedCriterion verticalFeedCriterionProvider) {
      return Preconditions.checkNotNull(module.provideRecyclerFeature(verticalFeedCriterionProvider));
   }
}
