/*
 * Returns the screen module's feed menu navigator, taken from provideMenuStarter, and rejects
 * null.
 */
package app.di2;

import app.feed.menu.FeedMenuNavigator;
import dagger.internal.Preconditions;

public final class FeedMenuNavigatorFactory {
   public static FeedMenuNavigator create(ActivityScreenModule module) {
      return Preconditions.checkNotNull(module.provideMenuStarter());
   }
}
