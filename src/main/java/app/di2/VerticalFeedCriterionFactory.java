/*
 * Returns the app module's vertical feed criterion, throwing NullPointerException on null.
 */
package app.di2;

import app.feed.criteria.VerticalFeedCriterion;
import dagger.internal.Preconditions;

public final class VerticalFeedCriterionFactory {
   public static VerticalFeedCriterion create(AppModule module) {
      return Preconditions.checkNotNull(module.provideFeedCriterion());
   }
}
