/*
 * Asks the DAO accessors for the recent search DAO of the given database provider; a null result
 * throws NullPointerException.
 */
package app.di2;

import app.database.DatabaseProvider;
import recentsearch.RecentSearchDao;
import dagger.internal.Preconditions;

public final class RecentSearchDaoFactory {
   public static RecentSearchDao create(DaoProviderAccessors module, DatabaseProvider databaseProvider) {
      return Preconditions.checkNotNull(module.provideRecentSearchDao(databaseProvider));
   }
}
