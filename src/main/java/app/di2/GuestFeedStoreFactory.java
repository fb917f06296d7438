/*
 * Asks the DAO accessors for the guest feed store of the given database provider; a null result
 * throws NullPointerException.
 */
package app.di2;

import app.database.DatabaseProvider;
import app.cache5.GuestFeedStore;
import dagger.internal.Preconditions;

public final class GuestFeedStoreFactory {
   public static GuestFeedStore create(DaoProviderAccessors module, DatabaseProvider databaseProvider) {
      return Preconditions.checkNotNull(module.provideGuestFeedStore(databaseProvider));
   }
}
