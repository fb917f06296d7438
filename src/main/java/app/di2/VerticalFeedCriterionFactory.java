package app.di2;

import app.feed.criteria.VerticalFeedCriterion;
import injection.Factory;
import injection.Preconditions;

public final class VerticalFeedCriterionFactory implements Factory<VerticalFeedCriterion> {
   public static VerticalFeedCriterion create(AppModule module) {
      // Built from AppModule alone; each call asks the module again.
      return Preconditions.checkNotNull(module.provideVerticalFeedCriterion());
   }
}
