/*
 * Passes the holder to the static UpdateBadgeModule.createInAppUpdatesStore and rejects a null
 * store with NullPointerException.
 */
package app.di2;

import app.update2.UpdateStore;
import app.update2.UpdateStoreHolder;
import dagger.internal.Preconditions;

public final class UpdateStoreFactory {
   public static UpdateStore create(UpdateStoreHolder holder) {
      return Preconditions.checkNotNull(UpdateBadgeModule.createInAppUpdatesStore(holder));
   }
}
