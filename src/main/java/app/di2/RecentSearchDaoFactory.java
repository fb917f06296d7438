package app.di2;

import app.database.DatabaseProvider;
import recentsearch.RecentSearchDao;
import injection.Factory;
import injection.Preconditions;

public final class RecentSearchDaoFactory implements Factory<RecentSearchDao> {
   /**
    * Every call asks the module again with the given database provider; no instance is kept here.
    */
   public static RecentSearchDao create(DaoProviderAccessors module, DatabaseProvider databaseProvider) {
      return Preconditions.checkNotNull(module.provideRecentSearchDao(databaseProvider));
   }
}
