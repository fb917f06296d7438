/*
 * Returns the app module's counters source, taken from provideUserNotifications, and rejects null.
 */
package app.di2;

import app.counters2.CountersSource;
import dagger.internal.Preconditions;

public final class CountersSourceFactory {
   public static CountersSource create(AppModule module) {
      return Preconditions.checkNotNull(module.provideUserNotifications());
   }
}
