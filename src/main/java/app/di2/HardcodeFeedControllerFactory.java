/*
 * Returns the app module's HardcodeFeedController, taken from provideEmptyFeedController, and
 * rejects null.
 */
package app.di2;

import mobi.garlavel.security.HardcodeFeedController;
import dagger.internal.Preconditions;

public final class HardcodeFeedControllerFactory {
   public static HardcodeFeedController create(AppModule module) {
      return Preconditions.checkNotNull(module.provideEmptyFeedController());
   }
}
