package app.di2;

import app.database.DatabaseProvider;
import app.cache5.CommentedItemDao;
import injection.Factory;
import injection.Preconditions;

public final class CommentedItemDaoFactory implements Factory<CommentedItemDao> {
   /**
    * Every call asks the module again with the given database provider; no instance is kept here.
    */
   public static CommentedItemDao create(DaoProviderAccessors module, DatabaseProvider databaseProvider) {
      return Preconditions.checkNotNull(module.provideCommentedItemDao(databaseProvider));
   }
}
