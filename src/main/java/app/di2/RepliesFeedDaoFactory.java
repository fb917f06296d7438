/*
 * Asks the DAO accessors for the replies feed DAO of the given database provider; a null result
 * throws NullPointerException.
 */
package app.di2;

import app.database.DatabaseProvider;
import app.cache5.RepliesFeedDao;
import dagger.internal.Preconditions;

public final class RepliesFeedDaoFactory {
   public static RepliesFeedDao create(DaoProviderAccessors module, DatabaseProvider databaseProvider) {
      return Preconditions.checkNotNull(module.provideRepliesFeedDao(databaseProvider));
   }
}
