/*
 * Asks the DAO accessors for the phone state store of the given database provider; a null result
 * raises NullPointerException.
 */
package app.di2;

import app.database.DatabaseProvider;
import app.cache5.PhoneStateStore;
import dagger.internal.Preconditions;

public final class PhoneStateStoreFactory {
   public static PhoneStateStore create(DaoProviderAccessors module, DatabaseProvider databaseProvider) {
      return Preconditions.checkNotNull(module.providePhoneStateStore(databaseProvider));
   }
}
