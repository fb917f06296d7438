/*
 * Builds the LinkIntentHandler binding by asking the given factory for a root menu.
 */
package app.di.provider;

import app.chat.ChatFeatures;
import app.chat.criteria.ChatEnabledCriterion;
import app.deeplink.LinkIntentHandler;
import app.features.AppFeatureChecker;
import app.gallery2.FeaturedFeedSource;

import dagger.internal.Preconditions;

public final class BindingProvider {

  public static LinkIntentHandler provide(RootMenuFactory factory,
      ChatEnabledCriterion availabilityChecker, ChatFeatures featureHelper,
      FeaturedFeedSource featuredFeedSource, AppFeatureChecker abilityChecker) {
    // checkNotNull throws a NullPointerException if the factory returns null, so the binding is
    // never null.
    return Preconditions.checkNotNull(factory.createRootMenu(availabilityChecker, featureHelper,
        featuredFeedSource, abilityChecker));
  }
}
