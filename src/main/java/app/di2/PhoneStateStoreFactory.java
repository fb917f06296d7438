package app.di2;

import app.database.DatabaseProvider;
import app.cache5.PhoneStateStore;
import injection.Factory;
import injection.Preconditions;

public final class PhoneStateStoreFactory implements Factory<PhoneStateStore> {
   /**
    * Every call asks the module again with the given database provider; no instance is kept here.
    */
   public static PhoneStateStore create(DaoProviderAccessors module, DatabaseProvider databaseProvider) {
      return Preconditions.checkNotNull(module.providePhoneStateStore(databaseProvider));
   }
}
