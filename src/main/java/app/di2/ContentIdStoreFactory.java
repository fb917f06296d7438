/*
 * Asks the DAO accessors for the content id store backed by the given database provider, throwing
 * NullPointerException on a null result.
 */
package app.di2;

import app.database.DatabaseProvider;
import app.cache5.ContentIdStore;
import dagger.internal.Preconditions;

public final class ContentIdStoreFactory {
   public static ContentIdStore create(DaoProviderAccessors module, DatabaseProvider databaseProvider) {
      return Preconditions.checkNotNull(module.provideContentIdStore(databaseProvider));
   }
}
