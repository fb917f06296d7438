/*
 * Asks the DAO accessors for the commented-item DAO of the given database provider; null becomes a
 * NullPointerException, and nothing is cached here.
 */
package app.di2;

import app.database.DatabaseProvider;
import app.cache5.CommentedItemDao;
import dagger.internal.Preconditions;

public final class CommentedItemDaoFactory {
   public static CommentedItemDao create(DaoProviderAccessors module, DatabaseProvider databaseProvider) {
      return Preconditions.checkNotNull(module.provideCommentedItemDao(databaseProvider));
   }
}
