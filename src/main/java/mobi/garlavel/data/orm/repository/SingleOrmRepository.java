/*
 * Adds a long-lived realm field that openRepository fills and closeRepository closes and clears.
 * The operations inherited from OrmRepository still open and close their own instances through
 * createRealm.
 */
package mobi.garlavel.data.orm.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import mobi.garlavel.data.orm.realm.RealmProvider;

/**
 * This class is not thread safe. Close method should be called individually
 */
public abstract class SingleOrmRepository<T, P> extends OrmRepository<T, P> {

    @Nullable
    public Realm realm;

    public SingleOrmRepository(@NonNull RealmConfiguration configuration) {
        super(configuration);
    }

    @Override
    public Realm createRealm() {
        Realm realmInstance;
        try {
            realmInstance = openRealm();
        } catch (Throwable throwable) {
            Assert.fail("Exception in PluralRepository with: " + getConfiguration().getRealmFileName(), throwable);
            // On an open failure, the held realm is closed before the file is destroyed. Opening
            // is then retried once.
            if (isOpened()) {
                closeRepository();
            }
            RealmProvider.getRealmArchitect().destroyRealm(getConfiguration());
            realmInstance = openRealm();
        }
        return realmInstance;
    }

    public void closeRepository() {
        if (realm != null) {
            closeRealm(realm);
            // Clearing the field makes a repeated closeRepository call a no-op.
            realm = null;
        }
    }

    public boolean isOpened() {
        return realm != null && !realm.isClosed();
    }

    public void openRepository() {
        this.realm = createRealm();
    }
}
